/*
 * Lists a subject's articles page by page, asking ContentApi with the subject id stored in the
 * fragment's arguments.
 */
package lib.app.core.subject

import android.os.Bundle
import androidx.fragment.app.Fragment
import lib.app.core.ui.PagedListFragment
import m.a.a.r.ApiCallback

/** A subject's tab: the articles of the subject it names, newest first. */
open class SubjectArticleFragment : PagedListFragment() {
    /**
     * Read from the arguments on each access; subclasses replace it to take the id from elsewhere.
     */
    open val subjectId: String? get() = arguments?.getString(KEY)

    override fun load(skip: Long, callback: ApiCallback<List<Any>>) = ContentApi.getSubjectArticles(subjectId, skip, callback)

    companion object {
        private const val KEY = "subject_tab_id"

        @JvmStatic
        fun newInstance(tabId: String?): Fragment = SubjectArticleFragment().apply { arguments = Bundle().apply { putString(KEY, tabId) } }
    }
}
