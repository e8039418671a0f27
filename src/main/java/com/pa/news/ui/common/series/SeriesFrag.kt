/*
 * Shows a list of series as a banner row followed by series cards, with pull-to-refresh and
 * load-more, and opens a series' detail screen with a shared cover image. The view model's topData
 * and data feed the banner and the paged list through observers set up in createObserver. The
 * immersion bar, share, refresh, load-more and bind callbacks are each a SeriesCallback built with
 * this fragment and its own number. The companion functions take the fragment as a parameter and
 * call its private members. Banner resets are tracked by bannerView and pendingBannerReset, which
 * bindItem, setBannerData and onDestroyView keep in step.
 */
package com.pa.news.ui.common.series

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.app.utils.openSeriesDetail
import com.pa.news.app.utils.setupBlurView
import com.pa.news.app.utils.smartPageListData
import com.pa.news.app.utils.autoDpToPx
import com.pa.news.app.utils.resolveSeriesName
import com.pa.news.app.utils.resolveSeriesDesc
import com.pa.news.app.analytics.AnalyticsTracker
import com.pa.news.bean.SeriesBean
import com.pa.news.databinding.FragSeriesChosenBinding
import com.pa.news.databinding.ItemChosenSeriesBannerBinding
import com.pa.news.databinding.ItemChosenSeriesBinding
import com.youth.banner.Banner
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.utils.loadImage
import com.zalrabex.base_lib.utils.SpanUtil
import com.zalrabex.base_lib.utils.view.clickNoRepeat
import app.share.ShareHelper
import kotlin.LazyThreadSafetyMode

class SeriesFrag : BaseFragment<SeriesVM, FragSeriesChosenBinding>() {

    /**
     * Holds the banner from the most recently bound banner row; it is null until that row is bound
     * and again after the view is destroyed.
     */
    private var bannerView: Banner<*, *>? = null
    /**
     * Stays true while new banner data has arrived but no banner view was available to reset, so
     * the next banner bind can reset it.
     */
    private var pendingBannerReset = false

    /**
     * Lives as long as the fragment, not its view, so a recreated banner reuses it; requireContext
     * means the first access must come after attach, and NONE assumes access only from the main
     * thread.
     */
    private val bannerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SeriesBannerAdapter(null, requireContext())
    }

    // Lets the item occupy every column of a staggered grid
    private fun ensureFullSpan(view: View) {
        // When the list isn't laid out by a staggered grid, the cast yields null and nothing
        // changes.
        val layoutParams = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        layoutParams.isFullSpan = true
    }

    private fun resetBannerPosition() {
        val banner = bannerView ?: return
        // Posting defers the jump until after the pending layout, and false moves to page 0
        // without animation.
        banner.post {
            banner.setCurrentItem(0, false)
        }
        // Reached only when a banner exists; if bannerView is null the early return keeps the flag
        // set for bindItem to act on later.
        pendingBannerReset = false
    }

    private fun loadData() {
        mViewBind.page.refresh()
    }

    override fun createObserver() {
        super.createObserver()
        // Both observers are bound to the view lifecycle, so they are dropped when the view is
        // destroyed and added again for a new view.
        mViewModel.topData.observe(viewLifecycleOwner) { SeriesCallback(this, 6).invoke(it) }
        mViewModel.data.observe(viewLifecycleOwner) { SeriesCallback(this, 0).invoke(it) }
    }

    private fun setBannerData(it: ArrayList<*>) {
        bannerAdapter.setDatas(it as List<SeriesBean>)
        // The flag is set first so that, if no banner is bound yet, resetBannerPosition leaves it
        // true and the banner row's next bind performs the reset.
        pendingBannerReset = true
        resetBannerPosition()
    }

    private fun showListState(it: ListDataUiState<*>?) {
        smartPageListData(
            it!!,
            mViewBind.rcvCom,
            mViewBind.page,
            R.drawable.ic_empty
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar(SeriesCallback(this, 1)::invoke)
        mViewBind.ivBack.clickNoRepeat { findNavController().navigateUp() }

        mViewBind.ivShare.clickNoRepeat(action = SeriesCallback(this, 2)::invoke)

        setAdapter()
        // Refresh and load-more each get their own SeriesCallback, numbered 3 and 4.
        mViewBind.page.onRefresh(SeriesCallback(this, 3)::invoke)
        mViewBind.page.onLoadMore(SeriesCallback(this, 4)::invoke)
    }

    private fun shareSeries() {
        ShareHelper().showShareLink(
            "series",
            getString(R.string.series_share_title),
            getString(R.string.series_share_desc),
            null
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setAdapter() {
        mViewBind.rcvCom.apply {
            // Gives 12dp on both sides, 4dp on top and none at the bottom; clipToPadding false
            // lets cards scroll through the padded area.
            setPadding(
                autoDpToPx(12f),
                autoDpToPx(4f),
                autoDpToPx(12f),
                0
            )
            clipToPadding = false
        }
        mViewBind.rcvCom.linear()
        mViewBind.rcvCom.setup {
            // The model's type picks the row layout: a String model becomes the banner row, and a
            // SeriesBean becomes a series card.
            addType<String>(R.layout.item_chosen_series_banner)
            addType<SeriesBean>(R.layout.item_chosen_series)
            onBind(SeriesCallback(this@SeriesFrag, 5)::invoke)
        }
    }

    private fun bindItem(holder: BindingAdapter.BindingViewHolder) {
        with(holder) {
                when (itemViewType) {
                    R.layout.item_chosen_series_banner -> {
                        val stringBinding = getBinding<ItemChosenSeriesBannerBinding>()
                        ensureFullSpan(stringBinding.root)
                        val banner = stringBinding.banner
                        bannerView = banner
                        // A recycled banner row already has the adapter, so setup runs once per
                        // banner view and later binds skip it.
                        if (banner.adapter == null) {
                            banner
                                .setStartPosition(0)
                                .addBannerLifecycleObserver(this@SeriesFrag.viewLifecycleOwner)
                                .setAdapter(bannerAdapter, true)
                                .setIndicator(stringBinding.indicator, false)
                                .setIndicatorSelectedColor(resources.getColor(R.color.c_0088FF, null))
                                .setIndicatorNormalColor(resources.getColor(R.color.c_33787878, null))
                                .setIndicatorSpace(autoDpToPx(4f))
                                .setIndicatorWidth(autoDpToPx(10f), autoDpToPx(10f))
                                .setIndicatorHeight(autoDpToPx(2f))
                                .setIndicatorRadius(5)
                                .setLoopTime(3000)
                                .setBannerGalleryEffect(38, 38, 8, .8f)
                                .addPageTransformer(TiltGalleryTransformer())
                                .isAutoLoop(true)
                        }
                        // Covers banner data that arrived before this row was bound.
                        if (pendingBannerReset) {
                            resetBannerPosition()
                        }
                    }
                    R.layout.item_chosen_series -> {
                        val binding = getBinding<ItemChosenSeriesBinding>()
                        val model = getModel<SeriesBean>()
                        // The click uses the holder, binding and model of this bind, so a recycled
                        // view opens whichever series it was last bound to.
                        binding.root.setOnClickListener {
                            openSeriesWithSharedImage(this, binding, model)
                        }
                        loadImage(context, model.cover, binding.ivBg)
                        setupBlurView(binding.blurView, binding.ivBg)
                        binding.tvSum.text =
                            context.getString(R.string.num_article, model.articlesCount)
                        val title = resolveSeriesName(model)
                        val desc = resolveSeriesDesc(model)
                        // The timeline icon is added in front of the title only for timeline
                        // series.
                        SpanUtil.create()
                            .apply {
                                if (model.isTimeline) {
                                    addImage(context, R.drawable.ic_time_series)
                                }
                            }
                            .addSection(title)
                            .showIn(binding.tvTitle)
                        binding.tvContent.text = desc
                    }
                }
        }
    }

    private fun openSeriesWithSharedImage(
        bindingAdapterHolder: BindingAdapter.BindingViewHolder,
        binding: ItemChosenSeriesBinding,
        model: SeriesBean
    ) {
        // The name includes the model position, for example position 3 gives "share_image_3", so
        // each card's image has a name that differs from other positions; the same name goes to
        // the detail screen for the shared-element transition.
        val transitionName = "share_image_${bindingAdapterHolder.modelPosition}"
        ViewCompat.setTransitionName(binding.ivBg, transitionName)
        ViewCompat.setTransitionName(binding.ivBg, transitionName)
        val extras = FragmentNavigator.Extras.Builder()
            .addSharedElement(binding.ivBg, transitionName)
            .build()
        openSeriesDetail(
            model.id,
            model,
            transitionName,
            extras
        )
    }

    override fun lazyLoadData() {
        // Shows the loading state before the first refresh, which in turn triggers the refresh
        // callback registered in initView.
        mViewBind.page.showLoading()
        loadData()
    }

    override fun onDestroyView() {
        // Drops the reference to the destroyed banner and clears any pending reset, so the next
        // view starts with neither.
        bannerView = null
        pendingBannerReset = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPage("专题主页", "/:lang/series", null)
    }

    /**
     * Each bridge returns the result of its call as Any; refreshOnPull passes true to getData and
     * loadMoreOnPull passes false.
     */
    companion object {
        @JvmStatic
        fun showListState(frag: SeriesFrag, state: ListDataUiState<*>?): Any = frag.showListState(state)

        @JvmStatic
        fun applyTitleBarMargin(frag: SeriesFrag, bar: ImmersionBar): Any = bar.titleBarMarginTop(frag.mViewBind.ivBack)

        @JvmStatic
        fun shareSeries(frag: SeriesFrag, view: View): Any = frag.shareSeries()

        @JvmStatic
        fun refreshOnPull(frag: SeriesFrag, page: PageRefreshLayout): Any = frag.mViewModel.getData(true)

        @JvmStatic
        fun loadMoreOnPull(frag: SeriesFrag, page: PageRefreshLayout): Any = frag.mViewModel.getData(false)

        @JvmStatic
        fun bindItem(frag: SeriesFrag, holder: BindingAdapter.BindingViewHolder): Any = frag.bindItem(holder)

        @JvmStatic
        fun setBannerData(frag: SeriesFrag, list: ArrayList<*>): Any = frag.setBannerData(list)
    }
}
