/*
 * Shows one flash-news category as a paged list fed by NewsVM. The category id comes from the
 * arguments and isImportant from the roll-top check box. Both travel with every getData call,
 * whether refresh or load-more. Toggling the box stores the flag and refreshes, so the list starts
 * over from its first page with the new filter. Every row uses the item_news layout, and
 * onBindItem fills it with the news item's time, title and text.
 */
package com.pa.news.ui.main.news.child

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.openArticleDetail
import com.pa.news.app.utils.smartPageListData
import com.pa.news.bean.ArticleBean
import com.pa.news.databinding.FragNewsChildBinding
import com.pa.news.ui.common.series.detail.ArticleClickListener
import com.pa.news.ui.main.calendar.CalendarAdapterCallback
import com.pa.news.ui.main.news.NewsVM
import com.zalrabex.base_lib.bean.ListDataUiState

/** One flash-news category's page: its news by page, newest first, with refresh, load-more and an important-only switch. */
class NewsChildFrag : BaseFragment<NewsVM, FragNewsChildBinding>() {
    /**
     * Read from the arguments each time. It is null when the fragment was built without
     * newInstance, and null is then sent as the category.
     */
    private val tagId get() = requireArguments().getString(TAG_ID)
    /**
     * Off by default; only onButtonChecked changes it.
     */
    private var isImportant = false

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.rcvCom.linear().setup { setupNewsAdapter(this, it) }
        mViewBind.page.onRefresh { NewsChildFragCallback(this@NewsChildFrag, 1).invoke(this) }
        mViewBind.page.onLoadMore { NewsChildFragCallback(this@NewsChildFrag, 2).invoke(this) }
        mViewBind.rollTopCheckBox.setOnCheckedChangeListener { button, isChecked -> onButtonChecked(this, button, isChecked) }
    }

    override fun createObserver() {
        mViewModel.data.observe(viewLifecycleOwner) { NewsChildFragCallback(this, 0).invoke(it) }
    }

    override fun lazyLoadData() {
        mViewBind.page.refresh()
    }

    companion object {
        private const val TAG_ID = "tagId"

        /**
         * Uses a plain Bundle, which the tagId getter reads back under the same key.
         */
        fun newInstance(tagId: String) = NewsChildFrag().apply { arguments = Bundle().apply { putString(TAG_ID, tagId) } }

        @JvmStatic
        fun setupNewsAdapter(adapter: BindingAdapter, rv: RecyclerView): Any {
            adapter.addType<ArticleBean>(R.layout.item_news)
            adapter.onBind { CalendarAdapterCallback(adapter, 1).invoke(this) }
            return Unit
        }

        /** A flash news item: its time, title and text. */
        @JvmStatic
        fun onBindItem(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder): Any {
            val news = holder.getModel<ArticleBean>()
            holder.itemView.findViewById<TextView>(R.id.tvTime).text = news.time
            holder.itemView.findViewById<TextView>(R.id.tvTitle).text = news.title
            holder.itemView.findViewById<TextView>(R.id.tvContent).text = news.desc
            // Set again on every bind, so a recycled row opens the news item it now shows.
            holder.itemView.setOnClickListener(ArticleClickListener(news, 8))
            return Unit
        }

        /** A flash news item clicked: its detail opens. */
        @JvmStatic
        fun onFlashNewsClick(article: ArticleBean, view: View) = openArticleDetail(article.id)

        @JvmStatic
        fun onListDataState(frag: NewsChildFrag, state: ListDataUiState<*>): Any {
            smartPageListData(state, frag.mViewBind.rcvCom, frag.mViewBind.page, R.drawable.ic_empty)
            return Unit
        }

        @JvmStatic
        fun onRefresh(frag: NewsChildFrag, page: PageRefreshLayout): Any {
            // The switch is read at call time, so a later load-more keeps the filter the current
            // list was loaded with.
            frag.mViewModel.getData(true, frag.tagId, frag.isImportant)
            return Unit
        }

        @JvmStatic
        fun onLoadMore(frag: NewsChildFrag, page: PageRefreshLayout): Any {
            frag.mViewModel.getData(false, frag.tagId, frag.isImportant)
            return Unit
        }

        /** The important-only switch: the list loads again with or without the news that are not important. */
        @JvmStatic
        fun onButtonChecked(frag: NewsChildFrag, button: CompoundButton, isChecked: Boolean) {
            // Stored before the refresh, so the reload that follows already reads the new value.
            frag.isImportant = isChecked
            frag.mViewBind.page.refresh()
        }
    }
}
