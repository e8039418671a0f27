/*
 * Holds one article record with its author, columns and publish flags, and derives a date and a
 * display time from the publish timestamp string through TimeUtil.
 */
package com.pa.news.bean

import com.zalrabex.base_lib.utils.TimeUtil
import java.time.LocalDate

/**
 * Every parameter has a default, so the class can be built with no arguments. Only isFirst and
 * isSelect are var; changing them also changes equals and hashCode, since both are constructor
 * properties of the data class.
 */
data class ArticleBean(val author: Author? =
                           null,
                       val authorId: String = "",
                       val column: ColumnBean = ColumnBean(),
                       val columns: List<ColumnFather> = listOf(),
                       val columnId: String = "",
                       val cover: String = "",
                       val createdAt: String = "",
                       val desc: String = "",
                       val id: String = "",
                       val isFeatured: Boolean = false,
                       var isFirst: Boolean = false,
                       val isImportant: Boolean = false,
                       val isInDepth: Boolean = false,
                       val isShowInList: Boolean = false,
                       val lang: String = "",
                       val metric: Any = Any(),
                       val publishedAt: String = "",
                       val status: String = "",
                       val title: String = "",
                       val translations: List<Any> = listOf(),
                       val type: String = "",
                       var isSelect: Boolean = false,
                       val updatedAt: String = "") {
    /**
     * Computed again from publishedAt on each read, never stored, so it is left out of equals,
     * copy and toString; the type allows null.
     */
    val publishedAtLocalDate: LocalDate?
        get() = TimeUtil.formatUTC2LocalDate(this.publishedAt)
    /**
     * Also recomputed from publishedAt on every access rather than cached.
     */
    val time: String
        get() = TimeUtil.getRecentTime(publishedAt)
}
