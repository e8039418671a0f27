/*
 * Serializable, so the whole object can be put in an Intent or a Bundle; every String starts null
 * and every number starts at 0.
 */
package app.core.base.share.model

import app.core.base.calendar.model.CalendarDayData
import java.io.Serializable

/**
 * What a share sheet or poster shows: the item's title, picture, text (HTML for flash news), link and
 * time (seconds), and for an article its words and the subject its share opens, for a calendar its
 * days, for flash news its tags and type (1 = important).
 */
class ShareInfo : Serializable {
    @JvmField var id: String? = null
    @JvmField var contentId: String? = null
    @JvmField var title: String? = null
    @JvmField var description: String? = null
    @JvmField var brief: String? = null
    @JvmField var content: String? = null
    @JvmField var imageUrl: String? = null
    @JvmField var shareImg: String? = null
    @JvmField var url: String? = null
    @JvmField var shareUrl: String? = null
    @JvmField var footer: String? = null
    @JvmField var time: String? = null
    @JvmField var timestamp = 0L
    @JvmField var wordCount = 0
    @JvmField var articleType = 0
    @JvmField var jumpId: String? = null
    @JvmField var jumpType = 0
    @JvmField var type = 0
    /**
     * tags and days start as empty lists rather than null, and they hold String and
     * CalendarDayData, both of which serialize.
     */
    @JvmField var tags = ArrayList<String>()
    @JvmField var days = ArrayList<CalendarDayData>()
}
