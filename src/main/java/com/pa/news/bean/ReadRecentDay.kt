package com.pa.news.bean

import java.time.LocalDate

/** A day in the daily must-read's strip, and whether it is the one shown. */
data class ReadRecentDay(val day: LocalDate, var isSelect: Boolean)
