package com.pa.news.app.utils

import com.pa.news.bean.SeriesBean

/** The name a series shows. */
fun resolveSeriesName(bean: SeriesBean): String = bean.title

/** The description a series shows. */
fun resolveSeriesDesc(bean: SeriesBean): CharSequence? = bean.desc
