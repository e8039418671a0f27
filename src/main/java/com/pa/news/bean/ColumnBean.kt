/*
 * Column data holders: ColumnFather wraps one ColumnBean, ColumnList holds such wrappers, and Tab
 * alone implements java.io.Serializable.
 */
package com.pa.news.bean

import java.io.Serializable

/** A column (an author's channel), as the column and article answers carry it. */
data class ColumnBean(
    val id: String? = null,
    val name: String = "",
    val desc: String? = null,
    val picture: String = "",
    var isFocus: Boolean = false,
    val followersCount: Int? = null,
    val metric: ColumnMetric? = null,
    /** Its latest articles, as many as the list asks for. */
    val articles: List<ArticleBean> = listOf(),
)

/**
 * Counts a column's published articles; null when not given, and [metric] itself may be null too.
 */
data class ColumnMetric(val published: Int? = null)

/** The wrapper the article and following answers put around a column. */
data class ColumnFather(val column: ColumnBean = ColumnBean())

/** The columns an AI answer's articles come from. */
data class ColumnList(val columns: List<ColumnFather>)

/**
 * The writer of a daily must-read entry (TodayReadBean.author), with empty strings by default.
 */
data class Author(val id: String = "", val name: String = "", val avatar: String = "")

/** A channel (tag) of articles; [index] orders the channels. */
data class Tab(val id: String = "", val name: String = "", val index: Int = 0) : Serializable
