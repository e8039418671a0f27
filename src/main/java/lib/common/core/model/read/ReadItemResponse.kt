/*
 * Holds one must-read entry, built by TodayReadApi from the service's list.
 */
package lib.common.core.model.read

import app.core.common.article.model.ArticleItem

/** A daily must-read article as the server sends it; flag is not 0 for a flagged one. */
class ReadItemResponse {
    @JvmField var id: String? = null
    @JvmField var title: String? = null
    @JvmField var flag = 0
    @JvmField var imageUrl: String? = null
    @JvmField var summary: String? = null
    /**
     * Seconds since the epoch; 0 when the time could not be read.
     */
    @JvmField var publishTime = 0L
    @JvmField var link: String? = null
    @JvmField var author: ArticleItem.Author? = null
}
