/*
 * Serializable holder with public fields, so it can travel in intents and bundles and be stored as
 * Gson JSON in the read history.
 */
package app.shared.core.model.article

import java.io.Serializable

/**
 * An article of the older version: what its page, share and bottom bar show, and whether the user
 * liked and collected it (1) or not (0). Type 2 is a topic.
 */
class ArticleData : Serializable {
    /**
     * Read history treats two articles with the same id as one.
     */
    @JvmField var id: String? = null
    @JvmField var type = 0
    @JvmField var title: String? = null
    @JvmField var url: String? = null
    @JvmField var bbox: String? = null
    @JvmField var time: String? = null
    /**
     * A non-empty imageUrl makes the read history list use the image row.
     */
    @JvmField var imageUrl: String? = null
    @JvmField var wordCount = 0
    @JvmField var cursor = 0L
    @JvmField var tagInfo: TagInfo? = null
    @JvmField var subject: Subject? = null
    @JvmField var likeStatus = 0
    @JvmField var likeCount = 0
    @JvmField var collectStatus = 0

    class TagInfo : Serializable {
        @JvmField var name: String? = null
    }

    /** The subject the article belongs to, whose id its share opens. */
    class Subject : Serializable {
        @JvmField var jumpId: String? = null
        @JvmField var jumpType = 0
        @JvmField var title: String? = null
    }
}
