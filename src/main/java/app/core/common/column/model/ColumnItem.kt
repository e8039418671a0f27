/*
 * Serializable together with its nested Subject, so both can be passed whole; ids and text start
 * null, and counts and times start at 0.
 */
package app.core.common.column.model

import java.io.Serializable

/**
 * A column: its author's name and avatar, its intro and subject, whether the user follows it (not 0),
 * its counts, its latest time (seconds) and its place in a paged list.
 */
class ColumnItem : Serializable {
    @JvmField var id: String? = null
    @JvmField var name: String? = null
    @JvmField var avatar: String? = null
    @JvmField var intro: String? = null
    @JvmField var subject: Subject? = null
    @JvmField var followStatus = 0
    @JvmField var subscriberCount = 0L
    @JvmField var articleCount = 0L
    @JvmField var time = 0L
    @JvmField var cursor = 0L

    /**
     * Also Serializable, since the outer class holds one.
     */
    class Subject : Serializable {
        @JvmField var title: String? = null
        @JvmField var imageUrl: String? = null
        @JvmField var url: String? = null
    }
}
