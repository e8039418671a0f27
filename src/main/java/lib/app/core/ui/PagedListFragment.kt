/*
 * Builds a refreshable list whose rows live in items and come from the subclass's load. A refresh
 * asks from 0 and replaces the rows; a load-more asks from the number of rows held and appends to
 * them. Binders are chosen per row, and taps on article rows go to onArticleClick.
 */
package lib.app.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.lib.base.BaseFragment
import app.shared.core.model.article.ArticleData
import lib.app.core.adapter.ItemPickerAdapterHelper
import lib.app.core.adapter.ItemViewBinder
import m.a.a.b0.StringUtil
import m.a.a.o.x0.ArticleBinder
import m.a.a.o.x0.ImageArticleBinder
import m.a.a.r.ApiCallback
import shanghai.panewsApp.com.customrvadapters.RefreshLoadingLayout
import shanghai.panewsApp.com.index.ArticleWebDetailActivity
import shanghai.panewsApp.com.widgets.CommonNoDataView

/**
 * A list page of the older version: its rows come page by page from [load] (after the rows already shown), with
 * refresh, load-more and an empty view; by default the rows are articles, each opening its page (other rows open what they show themselves).
 */
abstract class PagedListFragment : BaseFragment() {
    /**
     * The adapter reads this list; loadPage changes it and notifies the adapter right after.
     */
    @JvmField
    val items = ArrayList<Any>()
    lateinit var list: RefreshLoadingLayout
    private lateinit var adapter: ItemPickerAdapterHelper<Any>

    /**
     * Must fetch the rows that come after the first skip rows and report them, or a failure, to
     * callback.
     */
    abstract fun load(skip: Long, callback: ApiCallback<List<Any>>)

    /**
     * Everything else gets ArticleBinder, so subclasses that show other rows override this.
     */
    open fun binderOf(item: Any?): Class<out ItemViewBinder> =
        if (item is ArticleData && StringUtil.isNotEmpty(item.imageUrl)) ImageArticleBinder::class.java else ArticleBinder::class.java

    open fun onArticleClick(article: ArticleData) = ArticleWebDetailActivity.launch(requireContext(), article.id)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = RefreshLoadingLayout(requireContext())
        adapter = object : ItemPickerAdapterHelper<Any>(items) {
            override fun getBinderClass(item: Any?, position: Int) = binderOf(item)

            override fun onBindViewHolder(holder: BinderHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val item = items[position]
                // Set after the super call, so on article rows this listener replaces any listener
                // the binder set during that call.
                if (item is ArticleData) holder.itemView.setOnClickListener { onArticleClick(item) }
            }
        }
        list.setAdapter(adapter)
        list.setEmptyView(CommonNoDataView(requireContext()).apply { emptyRoot.setOnClickListener { list.retryLoad() } })
        list.setOnRefreshListener { loadPage(false) }
        list.setOnLoadMoreListener { loadPage(true) }
        // Runs last, once the adapter and listeners are set.
        list.retryLoad()
        return list
    }

    /**
     * With 15 rows held, load-more asks for skip 15; a refresh always asks for 0.
     */
    private fun loadPage(more: Boolean) = load(if (more) items.size.toLong() else 0, object : ApiCallback<List<Any>>() {
        override fun onSuccess(data: List<Any>) {
            // Rows are cleared only when a refresh succeeds, so a failed refresh keeps the rows
            // already shown.
            if (!more) items.clear()
            items.addAll(data)
            adapter.notifyDataSetChanged()
            when {
                // An empty load-more page ends loading with its own result, distinct from a page
                // that brought rows.
                more && data.isEmpty() -> list.finishLoadMoreWithResult()
                more -> list.finishLoadMore()
                items.isEmpty() -> {
                    list.finishRefreshWithResult()
                    list.setState(2)
                }
                else -> list.finishRefreshWithContent()
            }
        }

        override fun onFailure() = if (more) list.finishLoadMore() else list.finishRefreshWithError()
    })
}
