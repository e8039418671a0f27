/*
 * Shows one home-page channel's articles as a paged list backed by HomeVM. The channel id comes
 * from the fragment's arguments: newInstance sets it and provideValue reads it once. Refresh and
 * load-more both pass the id to HomeVM.getData and differ only in the refresh flag. Each article's
 * layout is chosen by its type in articleItemType, and onBindItem fills the row and gives it a
 * click listener whose kind follows that layout. A list state reaching onListDataState goes to
 * smartPageListData, together with the list, the page layout and the empty picture.
 */
package com.pa.news.ui.main.home.other

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.bindArticle
import com.pa.news.app.utils.openArticleDetail
import com.pa.news.app.utils.smartPageListData
import com.pa.news.bean.ArticleBean
import com.pa.news.databinding.LayoutCommonRvBinding
import com.pa.news.ui.common.series.detail.ArticleClickListener
import com.pa.news.ui.main.home.HomeVM
import com.zalrabex.base_lib.bean.ListDataUiState

/** A channel's page of the home page: its articles by page, newest first, with refresh and load-more. */
class OtherChannelFrag : BaseFragment<HomeVM, LayoutCommonRvBinding>() {
    /**
     * Read on first use. A fragment built without newInstance has no tagId, and provideValue then
     * throws.
     */
    private val tagId by lazy { provideValue(this) }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.rcvCom.linear().divider { OtherChannelFragCallback(this@OtherChannelFrag, 2).invoke(this) }
            .setup { setupArticleAdapter(this, it) }
        mViewBind.page.onRefresh { OtherChannelFragCallback(this@OtherChannelFrag, 0).invoke(this) }
        mViewBind.page.onLoadMore { OtherChannelFragCallback(this@OtherChannelFrag, 1).invoke(this) }
    }

    override fun createObserver() {
        mViewModel.data.observe(viewLifecycleOwner) { OtherChannelFragCallback(this, 3).invoke(it) }
    }

    override fun lazyLoadData() {
        // Loading starts only when the page is first shown, and it goes through the page layout's
        // own refresh.
        mViewBind.page.refresh()
    }

    companion object {
        private const val TAG_ID = "tagId"

        /**
         * The id goes into the arguments so that it survives the system recreating the fragment.
         */
        fun newInstance(tagId: String) = OtherChannelFrag().apply { arguments = bundleOf(TAG_ID to tagId) }

        /** The channel's id, as [newInstance] gave it. */
        @JvmStatic
        fun provideValue(frag: OtherChannelFrag): String = frag.requireArguments().getString(TAG_ID)!!

        /** Flash news show as in the News tab, the other articles as in-depth ones. */
        @JvmStatic
        fun articleItemType(article: ArticleBean, position: Int): Int =
            if (article.type == "NEWS") R.layout.item_news else R.layout.item_d_article

        /**
         * Registers ArticleBean with a layout chosen per item, so one list can mix flash news and
         * in-depth articles; every item is then bound through onBindItem.
         */
        @JvmStatic
        fun setupArticleAdapter(adapter: BindingAdapter, rv: RecyclerView): Any {
            adapter.addType<ArticleBean> { articleItemType(this, it) }
            adapter.onBind { onBindItem(this) }
            return Unit
        }

        @JvmStatic
        fun onBindItem(holder: BindingAdapter.BindingViewHolder): Any {
            // bindArticle fills the row first. The click listener is set on every bind, so a
            // recycled row never keeps the previous article's listener.
            holder.bindArticle()
            val article = holder.getModel<ArticleBean>()
            // The view type is the layout that articleItemType picked, so flash news get one click
            // kind and every other article gets the other.
            holder.itemView.setOnClickListener(ArticleClickListener(article, if (holder.itemViewType == R.layout.item_news) 6 else 7))
            return Unit
        }

        /** A flash news item clicked: its detail opens. */
        @JvmStatic
        fun onFlashNewsClick(article: ArticleBean, view: View) = openArticleDetail(article.id)

        /** An in-depth article clicked: its detail opens. */
        @JvmStatic
        fun onDepthArticleClick(article: ArticleBean, view: View) = openArticleDetail(article.id)

        @JvmStatic
        fun setupDecoration(frag: OtherChannelFrag, decoration: DefaultDecoration): Any {
            decoration.setDivider(1, true)
            return Unit
        }

        @JvmStatic
        fun onListDataState(frag: OtherChannelFrag, state: ListDataUiState<*>): Any {
            smartPageListData(state, frag.mViewBind.rcvCom, frag.mViewBind.page, R.drawable.ic_empty)
            return Unit
        }

        @JvmStatic
        fun onRefresh(frag: OtherChannelFrag, page: PageRefreshLayout): Any {
            // Both refresh and load-more send the same channel id; only the refresh flag differs.
            frag.mViewModel.getData(true, frag.tagId)
            return Unit
        }

        @JvmStatic
        fun onLoadMore(frag: OtherChannelFrag, page: PageRefreshLayout): Any {
            frag.mViewModel.getData(false, frag.tagId)
            return Unit
        }
    }
}
