/*
 * A history entry whose [time] is recomputed by TimeUtil from [publishedAt] on every read and
 * never stored; [isSelect]'s backing field is marked transient.
 */
package com.pa.news.bean

import com.zalrabex.base_lib.utils.TimeUtil

/** An article read on this device, as the history lists it; [isSelect] marks it picked while the list is managed. */
data class ArticleHistory(
    val id: String = "",
    val title: String = "",
    val cover: String = "",
    val publishedAt: String = "",
    @Transient var isSelect: Boolean = false,
) {
    val time: String
        get() = TimeUtil.getRecentTime(publishedAt)
}
