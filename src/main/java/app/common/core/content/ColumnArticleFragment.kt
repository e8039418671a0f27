/*
 * Stores the column id in the fragment's arguments, which survive recreation, and reads it again
 * on every page load.
 */
package app.common.core.content

import android.os.Bundle
import androidx.fragment.app.Fragment
import lib.app.core.subject.ContentApi
import lib.app.core.ui.PagedListFragment
import m.a.a.r.ApiCallback

/** A column's articles, newest first. */
class ColumnArticleFragment : PagedListFragment() {
    override fun load(skip: Long, callback: ApiCallback<List<Any>>) =
        ContentApi.getColumnArticles(arguments?.getString(KEY), skip, callback)

    companion object {
        private const val KEY = "column_id"

        @JvmStatic
        fun newInstance(columnId: String?): Fragment = ColumnArticleFragment().apply { arguments = Bundle().apply { putString(KEY, columnId) } }
    }
}
