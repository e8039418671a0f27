/*
 * Holds a subject's data for both its list card and its page, filled by ContentApi from a series.
 */
package lib.app.core.subject.model

import lib.app.core.model.share.SubjectInfo

/**
 * A subject (a series of articles): its card (cover, title, time in seconds), its page (description,
 * tabs, share, latest news, article count) and its place in a paged list.
 */
class SubjectItem {
    @JvmField var id: String? = null
    @JvmField var title: String? = null
    @JvmField var imageUrl: String? = null
    @JvmField var coverUrl: String? = null
    @JvmField var publishTime = 0L
    @JvmField var description: String? = null
    @JvmField var articleCount = 0
    @JvmField var latestId: String? = null
    @JvmField var tabs = ArrayList<SubjectTab>()
    @JvmField var shareInfo: SubjectInfo? = null
    /**
     * Its place in a paged list: the value passed as the cursor to fetch the page after it.
     */
    @JvmField var cursor = 0L
}
