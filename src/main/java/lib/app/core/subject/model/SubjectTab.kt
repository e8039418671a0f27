/*
 * Names one tab of a subject's page by its id and title.
 */
package lib.app.core.subject.model

/** A tab of a subject's page. */
class SubjectTab {
    @JvmField var id: String? = null
    @JvmField var title: String? = null
}
