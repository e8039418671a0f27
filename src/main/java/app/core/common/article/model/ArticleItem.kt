/*
 * A serializable holder, its nested Author included; strings start null, numbers at 0 and both
 * flags false.
 */
package app.core.common.article.model

import java.io.Serializable

/** An article of the daily must-read list: a line of text, or a card with its cover (type 2 is a topic). */
class ArticleItem : Serializable {
    @JvmField var id: String? = null
    @JvmField var type = 0
    @JvmField var title: String? = null
    @JvmField var summary: String? = null
    @JvmField var flagged = false
    @JvmField var hasImage = false
    @JvmField var imageUrl: String? = null
    /** In seconds. */
    @JvmField var publishTime = 0L
    @JvmField var link: String? = null
    @JvmField var author: Author? = null

    /**
     * Also Serializable, or serializing an ArticleItem that has an author would fail.
     */
    class Author : Serializable {
        @JvmField var name: String? = null
    }
}
