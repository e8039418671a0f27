/*
 * Shows the Hot page: the week's most read articles, ranked, in a list with dividers, refresh and
 * load-more. Refresh and load-more ask its HomeVM's getHotList for the first or the next page,
 * which goes through the same skip offset as the channel lists. Each hotData state is handed to
 * smartPageListData, and each row shows its rank from its position, its title and a shortened read
 * count.
 */
package com.pa.news.ui.main.home.hot

import android.os.Bundle
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.formatCountShort
import com.pa.news.app.utils.openArticleDetail
import com.pa.news.app.utils.smartPageListData
import com.pa.news.bean.ArticleBean
import com.pa.news.bean.SearchHotArticleItem
import com.pa.news.databinding.FragHomeHotBinding
import com.pa.news.databinding.ItemSearchHotNewsBinding
import com.pa.news.ui.common.series.detail.ArticleClickListener
import com.pa.news.ui.main.home.HomeVM
import com.zalrabex.base_lib.bean.ListDataUiState

/** The Hot page of the home page: the week's most read articles by rank, with their reads, by page. */
class HotFrag : BaseFragment<HomeVM, FragHomeHotBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Divider settings and row binding both go through HotFragCallback with this fragment.
        mViewBind.rcvCom.linear().divider { HotFragCallback(this@HotFrag, 0).invoke(this) }.setup {
            addType<SearchHotArticleItem>(R.layout.item_search_hot_news)
            onBind { HotFragCallback(this@HotFrag, 1).invoke(this) }
        }
        mViewBind.page.onRefresh { HotFragCallback(this@HotFrag, 2).invoke(this) }
        mViewBind.page.onLoadMore { HotFragCallback(this@HotFrag, 3).invoke(this) }
    }

    override fun createObserver() {
        mViewModel.hotData.observe(viewLifecycleOwner) { HotFragCallback(this, 4).invoke(it) }
    }

    override fun lazyLoadData() {
        // The first load runs through the refresh listener, as on the other pages.
        mViewBind.page.refresh()
    }

    companion object {
        @JvmStatic
        fun setupDecoration(frag: HotFrag, decoration: DefaultDecoration): Any {
            decoration.setDivider(1, true)
            return Unit
        }

        /** An article's rank (its place in the list), title and reads. */
        @JvmStatic
        fun onBindItem(frag: HotFrag, holder: BindingAdapter.BindingViewHolder): Any {
            val item = holder.getModel<SearchHotArticleItem>()
            val binding = holder.getBinding<ItemSearchHotNewsBinding>()
            // The rank counts from 1 by the model's place in the whole list, so the first item of
            // a second page of 15 shows 16.
            binding.tvNum.text = (holder.modelPosition + 1).toString()
            binding.tvContent.text = item.article.title
            // Reads are shown through formatCountShort rather than as the raw number.
            binding.tvHot.text = formatCountShort(item.hits)
            // The listener takes the row's article with kind 5.
            holder.itemView.setOnClickListener(ArticleClickListener(item.article, 5))
            return Unit
        }

        /** An article clicked: its detail opens. */
        @JvmStatic
        fun onArticleClick(article: ArticleBean, view: View) = openArticleDetail(article.id)

        @JvmStatic
        fun onRefresh(frag: HotFrag, page: PageRefreshLayout): Any {
            // A refresh resets the offset HomeVM shares with the channel lists before asking for
            // the first page.
            frag.mViewModel.getHotList(true)
            return Unit
        }

        @JvmStatic
        fun onLoadMore(frag: HotFrag, page: PageRefreshLayout): Any {
            frag.mViewModel.getHotList(false)
            return Unit
        }

        @JvmStatic
        fun onListDataState(frag: HotFrag, state: ListDataUiState<*>): Any {
            // Every posted state, success or failure, goes to the shared helper together with this
            // page's list and layout.
            smartPageListData(state, frag.mViewBind.rcvCom, frag.mViewBind.page, R.drawable.ic_empty)
            return Unit
        }
    }
}
