/*
 * Holds the title, picture and web link that a subject's share carries.
 */
package lib.app.core.model.share

/** What a subject's share shows. */
class SubjectInfo {
    @JvmField var title: String? = null
    @JvmField var imageUrl: String? = null
    @JvmField var url: String? = null
}
