/*
 * Shows one series: a header with its cover and name, then its articles in a RecyclerView inside a
 * PageRefreshLayout. A refresh only fetches the detail. When the detail arrives, onDetailLoaded
 * sets up the list for it, allows load-more only for a non-timeline series, and starts either the
 * paged article load or the one-shot timeline load. Page states pass through smartPageListData,
 * and on a successful refresh the models become the series followed by its articles. The timeline,
 * by contrast, is set in full and paging is finished at once.
 */
package com.pa.news.ui.common.series.detail

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.share.ShareHelper
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.bindArticle
import com.pa.news.app.utils.openArticleDetail
import com.pa.news.app.utils.resolveSeriesDesc
import com.pa.news.app.utils.resolveSeriesName
import com.pa.news.app.utils.setupBlurView
import com.pa.news.app.utils.smartPageListData
import com.pa.news.bean.ArticleBean
import com.pa.news.bean.SeriesBean
import com.pa.news.databinding.FragSeriesDetailBinding
import com.pa.news.databinding.ItemSeriesBannerArticleBinding
import com.pa.news.databinding.LayoutEmptyCommonBinding
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.utils.loadImage
import com.zalrabex.base_lib.utils.view.clickNoRepeat

/**
 * A series: its cover, name and description on top, then its articles, as a list by page or, for a timeline
 * series, all of them in time order.
 */
class SeriesDetailFrag : BaseFragment<SeriesDetailVM, FragSeriesDetailBinding>() {
    /**
     * Set only once the detail loads; until then share does nothing and withHeader adds no header
     * row.
     */
    private var series: SeriesBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The series id is a required argument, and its absence throws here. It must be set before
        // the first refresh because every request of the view model is keyed by it.
        mViewModel.seriesId = requireArguments().getString(SERIES_ID)!!
        // When a transition name is passed, the header image takes it and enters with a move
        // transition; without one, there is no shared-element transition.
        arguments?.getString(TRANSITION_NAME)?.let {
            ViewCompat.setTransitionName(mViewBind.ivHeaderBg, it)
            sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        }
        // The cover passed in shows at once, before the detail loads; onDetailLoaded later loads
        // the detail's own cover into the same view.
        showCover(arguments?.getString(SERIES_COVER))
        applyDefaultImmersionBar(SeriesDetailResultCallback(this, 1)::invoke)
        mViewBind.toolbarBlur.setupBlurView(mViewBind.blurTargetContent)
        mViewBind.ivBack.clickNoRepeat { findNavController().navigateUp() }
        mViewBind.ivShare.clickNoRepeat { share() }
        mViewBind.page.onRefresh(SeriesDetailResultCallback(this, 2)::invoke)
        mViewBind.page.onLoadMore(SeriesDetailResultCallback(this, 3)::invoke)
        mViewBind.page.emptyLayout = R.layout.layout_empty_common
        mViewBind.page.onEmpty(SeriesDetailAdapterCallback(this, 2)::invoke)
    }

    override fun createObserver() {
        mViewModel.detail.observe(viewLifecycleOwner) { SeriesDetailResultCallback(this, 4).invoke(it) }
        mViewModel.data.observe(viewLifecycleOwner) { SeriesDetailResultCallback(this, 5).invoke(it) }
        mViewModel.timeline.observe(viewLifecycleOwner) { SeriesDetailResultCallback(this, 6).invoke(it) }
    }

    /**
     * The first load is a refresh, which fetches the detail and, through onDetailLoaded, the
     * articles.
     */
    override fun lazyLoadData() {
        mViewBind.page.refresh()
    }

    private fun showCover(cover: String?) {
        if (!cover.isNullOrBlank()) loadImage(requireContext(), cover, mViewBind.ivHeaderBg)
    }

    /** Shares the series' link, once it has loaded. */
    private fun share() {
        val bean = series ?: return
        // A null description is shared as an empty string; the link path is built from the series
        // id.
        ShareHelper().showShareLink("series/${bean.id}", resolveSeriesName(bean), resolveSeriesDesc(bean)?.toString() ?: "", bean.cover)
    }

    /** The series on top of its [articles]. */
    private fun withHeader(articles: List<Any?>): List<Any?> = listOfNotNull(series) + articles.filterIsInstance<ArticleBean>()

    companion object {
        const val SERIES_ID = "seriesId"
        const val SERIES_COVER = "seriesCover"
        const val TRANSITION_NAME = "transitionName"

        /** The list's setup: the series on top, then its articles by page. */
        @JvmStatic
        fun setupArticleList(frag: SeriesDetailFrag, adapter: BindingAdapter, rv: RecyclerView): Any {
            // Each type maps a model class to a layout, and that layout id is the row's view type
            // that onBindItem branches on.
            adapter.addType<SeriesBean>(R.layout.item_series_banner_article)
            adapter.addType<ArticleBean>(R.layout.item_d_article)
            adapter.onBind(SeriesDetailResultCallback(frag, 0)::invoke)
            return Unit
        }

        /** The timeline's setup: the series on top, then its articles as flash items. */
        @JvmStatic
        fun setupTimelineList(frag: SeriesDetailFrag, adapter: BindingAdapter, rv: RecyclerView): Any {
            // Same header as the paged list; only the article layout differs, and that also
            // changes the click flag chosen in onBindItem.
            adapter.addType<SeriesBean>(R.layout.item_series_banner_article)
            adapter.addType<ArticleBean>(R.layout.item_news)
            adapter.onBind(SeriesDetailResultCallback(frag, 0)::invoke)
            return Unit
        }

        /** The page's empty view. */
        @JvmStatic
        fun onEmpty(frag: SeriesDetailFrag, view: View, tag: Any?): Any {
            // Only the empty image is set; the layout's other views keep what the layout gives
            // them.
            LayoutEmptyCommonBinding.bind(view).emptyImg.setImageResource(R.drawable.ic_empty)
            return Unit
        }

        @JvmStatic
        fun onBindItem(frag: SeriesDetailFrag, holder: BindingAdapter.BindingViewHolder): Any {
            // Every row other than the series header holds an ArticleBean. Its click listener gets
            // 1 for item_news rows and 0 otherwise, and bindArticle's result is returned as the
            // handler's result.
            if (holder.itemViewType != R.layout.item_series_banner_article) {
                val article = holder.getModel<ArticleBean>()
                holder.itemView.setOnClickListener(ArticleClickListener(article, if (holder.itemViewType == R.layout.item_news) 1 else 0))
                return holder.bindArticle()
            }
            // The header row's model is the SeriesBean that withHeader put first; of its fields,
            // only the description is set in code here.
            val binding = holder.getBinding<ItemSeriesBannerArticleBinding>()
            binding.tvAiWords.text = resolveSeriesDesc(holder.getModel())
            return Unit
        }

        /** An article of the list clicked: its detail opens. */
        @JvmStatic
        fun onListArticleClick(article: ArticleBean, view: View) = openArticleDetail(article.id)

        /** An article of the timeline clicked: its detail opens. */
        @JvmStatic
        fun onTimelineArticleClick(article: ArticleBean, view: View) = openArticleDetail(article.id)

        @JvmStatic
        fun initImmersionBar(frag: SeriesDetailFrag, bar: ImmersionBar): Any = bar.titleBar(frag.mViewBind.toolbar)

        /** Refresh: the detail, then its articles. */
        @JvmStatic
        fun onRefresh(frag: SeriesDetailFrag, page: PageRefreshLayout): Any = frag.mViewModel.getDetail()

        @JvmStatic
        fun onLoadMore(frag: SeriesDetailFrag, page: PageRefreshLayout): Any = frag.mViewModel.getList(false)

        /** The detail is in: the list or the timeline is set up for it and loads. */
        @JvmStatic
        fun onDetailLoaded(frag: SeriesDetailFrag, bean: SeriesBean): Any {
            // Storing the bean first lets withHeader put it on top of the articles that the load
            // started below brings back.
            frag.series = bean
            frag.mViewBind.tvToolbarTitle.text = resolveSeriesName(bean)
            frag.showCover(bean.cover)
            // A timeline arrives in one request, so load-more is turned off for it.
            frag.mViewBind.page.setEnableLoadMore(!bean.isTimeline)
            // The adapter is set up again on every detail load, so the article layout follows the
            // series' current isTimeline value.
            frag.mViewBind.rcvCom.linear().setup(SeriesDetailAdapterCallback(frag, if (bean.isTimeline) 1 else 0)::invoke)
            // Example: a timeline series counting 42 articles asks for 42 at once, while any other
            // series asks for its first page.
            if (bean.isTimeline) frag.mViewModel.getTimeline(bean.articlesCount) else frag.mViewModel.getList(true)
            return Unit
        }

        @JvmStatic
        fun onListDataChanged(frag: SeriesDetailFrag, state: ListDataUiState<*>): Any {
            smartPageListData(state, frag.mViewBind.rcvCom, frag.mViewBind.page, R.drawable.ic_empty)
            // Only a successful refresh rebuilds the models as the series plus its articles.
            // withHeader keeps only the ArticleBean items of the page, and later pages are left as
            // smartPageListData applies them.
            if (state.isSuccess && state.isRefresh) frag.mViewBind.rcvCom.bindingAdapter.models = frag.withHeader(state.listData)
            return Unit
        }

        @JvmStatic
        fun onTimelineLoaded(frag: SeriesDetailFrag, list: ArrayList<*>): Any {
            val page = frag.mViewBind.page
            // Paging is finished with no more pages before the models are set, since the timeline
            // comes in one piece.
            page.finish(hasMore = false)
            frag.mViewBind.rcvCom.bindingAdapter.models = frag.withHeader(list)
            // An empty timeline still has the header row in the models, yet the empty layout is
            // what shows.
            if (list.isEmpty()) page.showEmpty() else page.showContent()
            return Unit
        }
    }
}
