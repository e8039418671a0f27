package com.pa.news.ui.main.calendar

import com.pa.news.app.utils.CacheUtil
import java.time.DayOfWeek
import java.time.format.TextStyle

/** The day's name in the app's language: short, or a letter or so when [narrow]. */
fun DayOfWeek.displayText(narrow: Boolean = false): String =
    getDisplayName(if (narrow) TextStyle.NARROW else TextStyle.SHORT, CacheUtil.getLanguage())
