package com.pa.news.bean

import androidx.annotation.DrawableRes

/** An entry of a help grid: its name, picture and description; one without a description is hidden. */
data class HelpBean(val name: String, @DrawableRes val img: Int, val des: String? = null)
