package app.core.common.column.model

import java.io.Serializable

/** A column: its author's name and avatar, whether the user follows it, its counts, its latest time (seconds). */
class ColumnItem : Serializable {
    @JvmField var id: String? = null
    @JvmField var name: String? = null
    @JvmField var avatar: String? = null
    @JvmField var intro: String? = null
    @JvmField var followStatus = 0
    @JvmField var subscriberCount = 0L
    @JvmField var articleCount = 0L
    @JvmField var time = 0L
    @JvmField var cursor = 0L
}
