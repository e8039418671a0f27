/*
 * Shows one results page per tab type. It reads keyword, sort and showResult from the parent
 * SearchFrag's ViewModel (search) and loads through its own mViewModel into four paged LiveData
 * lists. A new keyword calls refresh on the PageRefreshLayout, whose onRefresh loads the first
 * page and onLoadMore the next, and smartPageListData draws each result state. Article and news
 * pages reload when the sort changes; column and series pages ignore it. Following a column
 * updates its button, marks the cached column lists dirty and publishes followState so the rows
 * redraw.
 */
package com.pa.news.ui.search.hot

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.app.utils.judgeLogin
import com.pa.news.app.utils.openColumnDetail
import com.pa.news.app.utils.openSeriesDetail
import com.pa.news.app.utils.smartPageListData
import com.pa.news.bean.ColumnBean
import com.pa.news.bean.SearchArticle
import com.pa.news.bean.SeriesBean
import com.pa.news.databinding.ItemSearchColumnBinding
import com.pa.news.databinding.ItemSearchNewsBinding
import com.pa.news.databinding.ItemSeriesBinding
import com.pa.news.databinding.LayoutCommonRvBinding
import com.pa.news.ui.common.column.ColumnChosenClickListener
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.utils.TimeUtil
import com.zalrabex.base_lib.utils.loadCircleImage
import com.zalrabex.base_lib.utils.loge
import com.zalrabex.base_lib.utils.myToast

/**
 * One page of the search's results, of a type ([SearchVm.TYPE_ARTICLE], [SearchVm.TYPE_NEWS], [SearchVm.TYPE_COLUMN]
 * or [SearchVm.TYPE_SERIES]) for the keyword that [SearchFrag] searches, by page; each opens its own screen, and a
 * column is followed from its row.
 */
class SearchNormalChildFrag : BaseFragment<SearchVm, LayoutCommonRvBinding>() {
    /**
     * Missing arguments give an empty type, which falls back to the article rows.
     */
    private val type get() = requireArguments().getString(TYPE).orEmpty()
    /**
     * Requires the parent to be a SearchFrag; any other parent fails the cast.
     */
    private val search get() = (requireParentFragment() as SearchFrag).mViewModel
    /** The sort the articles shown were loaded in. */
    private var loadedSort: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Article and news share the article row (0); columns use 1 and series use 2.
        val setup = when (type) {
            SearchVm.TYPE_COLUMN -> 1
            SearchVm.TYPE_SERIES -> 2
            else -> 0
        }
        mViewBind.rcvCom.linear().setup { SearchNormalChildFunction(this@SearchNormalChildFrag, setup).invoke(this, it) }
        mViewBind.page.onRefresh { SearchNormalChildUiFunction(this@SearchNormalChildFrag, 0).invoke(this) }
        mViewBind.page.onLoadMore { SearchNormalChildUiFunction(this@SearchNormalChildFrag, 1).invoke(this) }
    }

    override fun createObserver() {
        search.showResult.observe(viewLifecycleOwner) { SearchNormalChildUiFunction(this, 3).invoke(it) }
        search.keyword.observe(viewLifecycleOwner) { SearchNormalChildUiFunction(this, 4).invoke(it) }
        search.sort.observe(viewLifecycleOwner) { SearchNormalChildUiFunction(this, 5).invoke(it) }
        mViewModel.articles.observe(viewLifecycleOwner) { SearchNormalChildUiFunction(this, 6).invoke(it) }
        mViewModel.news.observe(viewLifecycleOwner) { SearchNormalChildUiFunction(this, 7).invoke(it) }
        mViewModel.columns.observe(viewLifecycleOwner) { SearchNormalChildUiFunction(this, 8).invoke(it) }
        mViewModel.series.observe(viewLifecycleOwner) { SearchNormalChildUiFunction(this, 9).invoke(it) }
        mViewModel.followState.observe(viewLifecycleOwner) { SearchNormalChildUiFunction(this, 10).invoke(it) }
        mViewModel.message.observe(viewLifecycleOwner) { SearchNormalChildUiFunction(this, 13).invoke(it) }
    }

    private fun showPage(state: ListDataUiState<*>) = smartPageListData(state, mViewBind.rcvCom, mViewBind.page, R.drawable.ic_empty)

    companion object {
        private const val TYPE = "type"

        fun newInstance(type: String) = SearchNormalChildFrag().apply { arguments = Bundle().apply { putString(TYPE, type) } }

        @JvmStatic
        fun onRefresh(frag: SearchNormalChildFrag, page: PageRefreshLayout): Any {
            // Recorded only on refresh, because load more continues with the sort the first page
            // was loaded in.
            frag.loadedSort = frag.search.sort.value
            // A missing keyword is sent as empty, and sort must be non-null.
            frag.mViewModel.searchType(frag.type, frag.search.keyword.value.orEmpty(), frag.search.sort.value!!, true)
            return Unit
        }

        @JvmStatic
        fun onLoadMore(frag: SearchNormalChildFrag, page: PageRefreshLayout): Any {
            frag.mViewModel.searchType(frag.type, frag.search.keyword.value.orEmpty(), frag.search.sort.value!!, false)
            return Unit
        }

        @JvmStatic
        fun setupFirstAdapter(frag: SearchNormalChildFrag, adapter: BindingAdapter, rv: RecyclerView): Any {
            adapter.addType<SearchArticle>(R.layout.item_search_news)
            adapter.onBind { SearchNormalChildUiFunction(frag, 2).invoke(this) }
            return Unit
        }

        @JvmStatic
        fun setupSecondAdapter(frag: SearchNormalChildFrag, adapter: BindingAdapter, rv: RecyclerView): Any {
            adapter.addType<ColumnBean>(R.layout.item_search_column)
            adapter.onBind { SearchNormalChildUiFunction(frag, 11).invoke(this) }
            adapter.onClick(R.id.btnSubscribe) {
                val column = getModel<ColumnBean>()
                // The label is chosen from the state before the toggle: a followed column gets the
                // "add subscribe" text, ready for after it is unfollowed.
                val label = context.getString(if (column.isFocus) R.string.add_subscribe else R.string.subscribed)
                val callback = SearchNormalChildColumnFunction(frag, column, getBinding(), label, modelPosition)
                // The follow request runs only once judgeLogin lets it through.
                frag.judgeLogin { frag.mViewModel.followColumn(column, callback) }
            }
            return Unit
        }

        @JvmStatic
        fun setupThirdAdapter(frag: SearchNormalChildFrag, adapter: BindingAdapter, rv: RecyclerView): Any {
            adapter.addType<SeriesBean>(R.layout.item_series)
            adapter.onBind { SearchNormalChildUiFunction(frag, 12).invoke(this) }
            return Unit
        }

        /** An article found: its title, column and time. */
        @JvmStatic
        fun bindFirstItem(frag: SearchNormalChildFrag, holder: BindingAdapter.BindingViewHolder): Any {
            val article = holder.getModel<SearchArticle>()
            val binding = holder.getBinding<ItemSearchNewsBinding>()
            binding.tvTitle.text = article.title
            binding.tvName.text = article.column?.name
            binding.tvTime.text = TimeUtil.getRecentTime(article.publishedAt)
            binding.item.setOnClickListener { frag.mViewModel.openArticle(article.id) }
            return Unit
        }

        /** A column found, with its follow button. */
        @JvmStatic
        fun bindSecondItem(frag: SearchNormalChildFrag, holder: BindingAdapter.BindingViewHolder): Any {
            val column = holder.getModel<ColumnBean>()
            val binding = holder.getBinding<ItemSearchColumnBinding>()
            holder.context.loadCircleImage(column.picture, binding.ivUserHeader, R.drawable.ic_header_com)
            binding.tvName.text = column.name
            binding.tvSigh.text = column.desc
            // The time comes from the column's first article and is null when the column has none.
            binding.tvTime.text = column.articles.firstOrNull()?.time
            binding.btnSubscribe.setText(if (column.isFocus) R.string.subscribed else R.string.add_subscribe)
            binding.btnSubscribe.isSelected = column.isFocus
            binding.item.setOnClickListener(ColumnChosenClickListener(column, 4))
            return Unit
        }

        /** A series found: its cover, title, description and number of articles. */
        @JvmStatic
        fun bindThirdItem(frag: SearchNormalChildFrag, holder: BindingAdapter.BindingViewHolder): Any {
            val series = holder.getModel<SeriesBean>()
            val binding = holder.getBinding<ItemSeriesBinding>()
            Glide.with(holder.context).load(series.cover).into(binding.ivBg)
            binding.tvTitle.text = series.title
            binding.tvContent.text = series.desc
            binding.tvNum.text = holder.context.getString(R.string.num_article, series.articlesCount)
            binding.ivBg.setOnClickListener(SeriesClickListener(series, 0))
            binding.btnStartRead.setOnClickListener(SeriesClickListener(series, 1))
            return Unit
        }

        /** Back from the results, the page empties, to load again for the next keyword. */
        @JvmStatic
        fun onShowResultChanged(frag: SearchNormalChildFrag, showResult: Boolean?): Any {
            // Leaving the results empties the page, so the next keyword does not briefly show the
            // old list.
            if (showResult != true) frag.mViewBind.rcvCom.bindingAdapter.models = listOf()
            return Unit
        }

        /** A keyword searched: the page loads its results. */
        @JvmStatic
        fun handleFirstText(frag: SearchNormalChildFrag, keyword: String?): Any {
            // Blank keywords load nothing. Every page observes the keyword, so each tab refreshes
            // on a new search.
            if (!keyword.isNullOrBlank()) frag.mViewBind.page.refresh()
            return Unit
        }

        /** Another sort: the articles load again in it. */
        @JvmStatic
        fun handleSecondText(frag: SearchNormalChildFrag, sort: String?): Any {
            // Loaded in hits and switched to time, an article or news page reloads. The same sort,
            // or a column or series page, does nothing.
            val articles = frag.type == SearchVm.TYPE_ARTICLE || frag.type == SearchVm.TYPE_NEWS
            if (articles && frag.loadedSort != null && sort != frag.loadedSort) handleFirstText(frag, frag.search.keyword.value)
            return Unit
        }

        @JvmStatic
        fun handleThirdText(frag: SearchNormalChildFrag, message: String?): Any {
            myToast(message)
            return Unit
        }

        @JvmStatic
        fun handleFirstListState(frag: SearchNormalChildFrag, state: ListDataUiState<*>): Any = frag.showPage(state)

        @JvmStatic
        fun handleSecondListState(frag: SearchNormalChildFrag, state: ListDataUiState<*>): Any = frag.showPage(state)

        @JvmStatic
        fun handleThirdListState(frag: SearchNormalChildFrag, state: ListDataUiState<*>): Any = frag.showPage(state)

        @JvmStatic
        fun handleFourthListState(frag: SearchNormalChildFrag, state: ListDataUiState<*>): Any = frag.showPage(state)

        /** Columns followed or unfollowed: their rows follow. */
        @JvmStatic
        fun onFollowStateChanged(frag: SearchNormalChildFrag, state: Map<*, *>): Any {
            // Only entries whose value is a Boolean change a column, matched by id; afterwards the
            // whole list redraws.
            frag.mViewBind.rcvCom.bindingAdapter.models.orEmpty().filterIsInstance<ColumnBean>()
                .forEach { column -> (state[column.id] as? Boolean)?.let { column.isFocus = it } }
            frag.mViewBind.rcvCom.adapter?.notifyDataSetChanged()
            return Unit
        }

        /** The server took the follow ([followed]) of [column]: its button says [label], and the column lists learn of it. */
        @JvmStatic
        fun onColumnToggled(column: ColumnBean, frag: SearchNormalChildFrag, binding: ItemSearchColumnBinding, label: String, position: Int, followed: Boolean): Any {
            binding.btnSubscribe.text = label
            CacheUtil.markColumnsChosenDirty()
            frag.mViewModel.followState.value = mapOf(column.id.orEmpty() to followed)
            return Unit
        }

        @JvmStatic
        fun onColumnClick(column: ColumnBean, view: View): Any {
            // A column without an id opens nothing.
            openColumnDetail(column.id ?: return Unit, column.picture)
            return Unit
        }

        @JvmStatic
        fun handleFirstSeriesClick(series: SeriesBean, view: View): Any {
            openSeriesDetail(series.id, series)
            return Unit
        }

        // The cover and the read button open the same series detail.
        @JvmStatic
        fun handleSecondSeriesClick(series: SeriesBean, view: View): Any = handleFirstSeriesClick(series, view)

        @JvmStatic
        fun onKeywordChanged(keyword: String): Any {
            keyword.loge("SearchNormalChildFrag")
            return Unit
        }

        @JvmStatic
        fun onLoadingChanged(loading: Boolean): Any {
            "$loading".loge("SearchNormalChildFrag")
            return Unit
        }
    }
}
