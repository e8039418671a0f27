/*
 * Makes one result page per tab and stores the tab title in its arguments. Each page maps that
 * title to a search kind and loads pages of that kind with the host's current keyword.
 */
package app.core.lib.search.result

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.common.column.model.ColumnItem
import app.core.lib.search.SearchApi
import app.shared.core.model.article.ArticleData
import lib.app.core.subject.binder.ColumnItemBinder
import lib.app.core.subject.binder.SubjectItemBinder
import lib.app.core.subject.model.SubjectItem
import lib.app.core.ui.PagedListFragment
import m.a.a.r.ApiCallback
import shanghai.panewsApp.com.search.SearchMainActivity

/** The pages of the search results, one a tab title. */
object SearchResultFactory {
    @JvmStatic
    fun newInstance(tabTitle: String): Fragment = ResultPage().apply { arguments = Bundle().apply { putString("title", tabTitle) } }

    /** What the search host's keyword finds of the kind its tab names. */
    class ResultPage : PagedListFragment() {
        /**
         * Any title other than the four listed gives null, which searches articles of every type.
         */
        private val kind: String?
            get() = when (arguments?.getString("title")) {
                "快讯" -> "NEWS"
                "文章" -> "NORMAL"
                "专题" -> "subject"
                "专栏" -> "column"
                else -> null
            }

        /**
         * The host must be a SearchMainActivity or the cast fails. A null keyword is searched as
         * an empty string.
         */
        override fun load(skip: Long, callback: ApiCallback<List<Any>>) =
            SearchApi.search(kind, (activity as SearchMainActivity).keyword.orEmpty(), skip, callback)

        override fun binderOf(item: Any?) = when (item) {
            is SubjectItem -> SubjectItemBinder::class.java
            is ColumnItem -> ColumnItemBinder::class.java
            else -> super.binderOf(item)
        }

        /**
         * The click is reported before the default handling opens the article.
         */
        override fun onArticleClick(article: ArticleData) {
            SearchApi.reportClick(article.id)
            super.onArticleClick(article)
        }
    }
}
