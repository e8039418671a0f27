/*
 * Carries which subject and item a latest-news page starts from; it is Serializable so that it can
 * travel in a Bundle.
 */
package lib.app.core.subject.model

import java.io.Serializable

/** Which subject's latest news a page shows, from which item. */
class LatestInfo : Serializable {
    @JvmField var subjectId: String? = null
    @JvmField var latestId: String? = null
}
