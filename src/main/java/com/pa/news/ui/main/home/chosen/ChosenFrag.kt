/*
 * Shows the Chosen page as one list: up to four head rows (the top block, the series and column
 * banners, and the recommended in-depth row), followed by the home articles. Each head row is a
 * String marker whose value picks its layout. onBindItem fills those rows from ChosenVM's fields,
 * so every rebind draws the head from whatever the view model holds at that moment. Refresh
 * reloads the whole head and the first article page, while load-more asks only for the next page.
 * data, stateUpdated and stateReset drive the article pages, the head rebuilds and the jump back
 * to the top.
 */
package com.pa.news.ui.main.home.chosen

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
import com.pa.news.app.utils.bindArticle
import com.pa.news.app.utils.openArticleDetail
import com.pa.news.app.utils.openColumnDetail
import com.pa.news.app.utils.openSeriesDetail
import com.pa.news.app.utils.setRcvDepthAdapter
import com.pa.news.app.utils.smartPageListData
import com.pa.news.bean.ArticleBean
import com.pa.news.bean.ColumnBean
import com.pa.news.bean.HooksBean
import com.pa.news.bean.SeriesBean
import com.pa.news.databinding.FragHomeChosenBinding
import com.pa.news.databinding.ItemBannerCarouselBinding
import com.pa.news.databinding.ItemChosenSeriesBannerBinding
import com.pa.news.databinding.ItemChosenTagBinding
import com.pa.news.databinding.ItemChosenTopBinding
import com.pa.news.databinding.ItemRcvBinding
import com.pa.news.ui.common.series.detail.ArticleClickListener
import com.pa.news.ui.main.home.HomeFrag
import com.pa.news.ui.main.home.other.OtherChannelFrag
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.utils.startNewFragment
import com.zalrabex.base_lib.utils.view.visibleOrGone

/**
 * The Chosen page of the home page: the head that [ChosenVM] loads (banner, featured articles,
 * entries, channels, the week's most read, the series and column banners, recommended in-depth
 * articles), then the home articles by page, with refresh and load-more.
 */
class ChosenFrag : BaseFragment<ChosenVM, FragHomeChosenBinding>() {
    /**
     * Created once on first use and then reused, so a banner keeps the same adapter across rebinds
     * and bindBanner only swaps its data.
     */
    private val seriesBannerAdapter by lazy { ChosenFragSupplier(this, 0).invoke() as HomeSeriesBannerAdapter }
    private val columnBannerAdapter by lazy { ChosenFragSupplier(this, 1).invoke() as HomeColumnBannerAdapter }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.rcvCom.linear().setup {
            addType<String> {
                // SERIES and COLUMNS both fall through to the banner layout; onBindItem tells them
                // apart by the marker's value.
                when (this) {
                    TOP -> R.layout.item_chosen_top
                    RECOMMEND -> R.layout.item_rcv
                    else -> R.layout.item_chosen_series_banner
                }
            }
            // Articles take their layout from OtherChannelFrag's rule, by article and position.
            addType<ArticleBean> { articleItemType(this, it) }
            onBind(ChosenFragCallback(this@ChosenFrag, 0)::invoke)
        }
        mViewBind.page.onRefresh(ChosenFragCallback(this, 2)::invoke)
        mViewBind.page.onLoadMore(ChosenFragCallback(this, 3)::invoke)
    }

    override fun createObserver() {
        mViewModel.data.observe(viewLifecycleOwner) { ChosenFragCallback(this, 4).invoke(it) }
        mViewModel.stateUpdated.observe(viewLifecycleOwner) { ChosenFragCallback(this, 5).invoke(it) }
        mViewModel.stateReset.observe(viewLifecycleOwner) { ChosenFragCallback(this, 6).invoke(it) }
    }

    override fun lazyLoadData() {
        // As on the other pages, the first load runs through the refresh listener, which loads the
        // head and the first page together.
        mViewBind.page.refresh()
    }

    /** The parts of the head that have something to show, then [articles]. */
    private fun showList(articles: List<Any?>) {
        val vm = mViewModel
        // listOfNotNull drops each marker whose part is empty, and TOP is always kept. For
        // example, with no series or columns but some recommendations, the models are TOP,
        // RECOMMEND, then the articles.
        mViewBind.rcvCom.bindingAdapter.models = listOfNotNull(
            TOP,
            SERIES.takeIf { vm.seriesList.isNotEmpty() },
            COLUMNS.takeIf { vm.columnList.isNotEmpty() },
            RECOMMEND.takeIf { vm.recommendList.isNotEmpty() },
        ) + articles
    }

    private fun bindTop(binding: ItemChosenTopBinding) {
        val vm = mViewModel
        // A new banner adapter is built on every bind, over the bannerList held at that moment.
        binding.banner.setAdapter(object : BannerImageAdapter<HooksBean>(vm.bannerList) {
            override fun onBindView(holder: BannerImageHolder, data: HooksBean, position: Int, size: Int) {
                Glide.with(holder.itemView).load(data.picture).into(holder.imageView)
            }
        })
        // The carousel view is reused across binds, so its adapter is set up only once; its models
        // are swapped below on every bind.
        if (binding.carouselRecyclerView.adapter == null) {
            binding.carouselRecyclerView.linear(RecyclerView.HORIZONTAL).setup {
                addType<ArticleBean>(R.layout.item_banner_carousel)
                onBind {
                    val article = getModel<ArticleBean>()
                    getBinding<ItemBannerCarouselBinding>().carouselTextView.text = article.title
                    Glide.with(context).load(article.cover).into(getBinding<ItemBannerCarouselBinding>().carouselImageView)
                }
                onClick(R.id.carouselItemContainer) { onArticleItemClick(this, it) }
            }
        }
        binding.carouselRecyclerView.bindingAdapter.models = vm.topList
        // Both rows are cleared before inflating, so the rebind that follows each head update does
        // not stack up duplicate entries.
        binding.llt1.removeAllViews()
        vm.hooksList.forEach { hook ->
            val tag = ItemChosenTagBinding.inflate(layoutInflater, binding.llt1, true)
            tag.tvName.text = hook.title
            Glide.with(this).load(hook.picture).into(tag.ivIcon)
            tag.root.setOnClickListener { ChosenFragCallback(this, 8).invoke(hook) }
        }
        binding.llt2.removeAllViews()
        vm.channelList.forEach { channel ->
            val tag = ItemChosenTagBinding.inflate(layoutInflater, binding.llt2, true)
            tag.tvName.text = channel.name
            // The click acts only while this page sits inside HomeFrag; anywhere else it does
            // nothing.
            tag.root.setOnClickListener { (parentFragment as? HomeFrag)?.showTab(channel.id) }
        }
        // The must-read row is hidden while the list is empty. ChosenVM keeps at most three
        // articles, one for each line below.
        binding.lltReadToday.visibleOrGone(vm.hotList.isNotEmpty())
        binding.lltReadToday.setOnClickListener { onChosenClick(it) }
        binding.tvTime.setText(R.string.home_read_today)
        // Each line shows the article at its index. Past the end of the list it gets no text and
        // its click listener is cleared with null.
        listOf(binding.tvTodayNews1, binding.tvTodayNews2, binding.tvTodayNews3)
            .forEachIndexed { i, news ->
                val article = vm.hotList.getOrNull(i)
                news.text = article?.title
                news.setOnClickListener(article?.let { ArticleClickListener(it, 4) })
            }
    }

    private fun bindBanner(binding: ItemChosenSeriesBannerBinding, isSeries: Boolean) {
        // The same adapter object receives the current list on each bind.
        val adapter = if (isSeries) seriesBannerAdapter.apply { setDatas(mViewModel.seriesList) }
        else columnBannerAdapter.apply { setDatas(mViewModel.columnList) }
        // The adapter and indicator are attached only when the banner does not already hold this
        // adapter. Both banner rows share one layout, so a recycled view may be handed the other
        // adapter.
        if (binding.banner.adapter !== adapter) binding.banner.setAdapter(adapter).setIndicator(binding.indicator, false)
    }

    /** The daily must-read row clicked: the daily must-read opens. */
    fun onChosenClick(view: View) = startNewFragment(R.id.nav_read_today)

    companion object {
        private const val TOP = "top"
        private const val SERIES = "series"
        private const val COLUMNS = "columns"
        private const val RECOMMEND = "recommend"

        @JvmStatic
        fun provideHeaderValue(frag: ChosenFrag) = HomeSeriesBannerAdapter(frag.mViewModel.seriesList, ChosenFragCallback(frag, 1)::invoke)

        @JvmStatic
        fun provideFooterValue(frag: ChosenFrag) = HomeColumnBannerAdapter(frag.mViewModel.columnList, ChosenFragCallback(frag, 7)::invoke)

        @JvmStatic
        fun onSeriesClick(frag: ChosenFrag, series: SeriesBean): Any = openSeriesDetail(series.id, series)

        @JvmStatic
        fun onColumnClick(frag: ChosenFrag, column: ColumnBean): Any {
            // A column without an id opens nothing.
            openColumnDetail(column.id ?: return Unit, column.picture)
            return Unit
        }

        @JvmStatic
        fun articleItemType(article: ArticleBean, position: Int): Int = OtherChannelFrag.articleItemType(article, position)

        @JvmStatic
        fun onBindItem(frag: ChosenFrag, holder: BindingAdapter.BindingViewHolder): Any {
            // Dispatches on the layout each row was given in initView. Every row that is not a
            // head row is an article.
            when (holder.itemViewType) {
                R.layout.item_chosen_top -> frag.bindTop(holder.getBinding())
                R.layout.item_chosen_series_banner -> frag.bindBanner(holder.getBinding(), holder.getModel<String>() == SERIES)
                R.layout.item_rcv -> holder.getBinding<ItemRcvBinding>().rcvCom.run {
                    // The inner list gets its in-depth adapter once, then new models on every
                    // bind.
                    if (adapter == null) setRcvDepthAdapter()
                    bindingAdapter.models = frag.mViewModel.recommendList
                }
                else -> {
                    holder.bindArticle()
                    val article = holder.getModel<ArticleBean>()
                    // Rows with the item_news layout get listener kind 2; every other article
                    // layout gets 3.
                    holder.itemView.setOnClickListener(ArticleClickListener(article, if (holder.itemViewType == R.layout.item_news) 2 else 3))
                }
            }
            return Unit
        }

        /** A featured article of the carousel clicked: its detail opens. */
        @JvmStatic
        fun onArticleItemClick(holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = openArticleDetail(holder.getModel<ArticleBean>().id)

        /** A flash news item of the list clicked: its detail opens. */
        @JvmStatic
        fun onFlashNewsClick(article: ArticleBean, view: View) = openArticleDetail(article.id)

        /** An in-depth article of the list clicked: its detail opens. */
        @JvmStatic
        fun onDepthArticleClick(article: ArticleBean, view: View) = openArticleDetail(article.id)

        /** One of the week's most read clicked: its detail opens. */
        @JvmStatic
        fun onMostReadClick(article: ArticleBean, view: View) = openArticleDetail(article.id)

        @JvmStatic
        fun onRefresh(frag: ChosenFrag, page: PageRefreshLayout): Any {
            // The head and the first page load side by side. getHeadData posts stateReset first,
            // which scrolls the list to its top.
            frag.mViewModel.getHeadData()
            frag.mViewModel.getData(true)
            return Unit
        }

        @JvmStatic
        fun onLoadMore(frag: ChosenFrag, page: PageRefreshLayout): Any {
            frag.mViewModel.getData(false)
            return Unit
        }

        /** A page of articles; a first page comes after the head. */
        @JvmStatic
        fun onListDataState(frag: ChosenFrag, state: ListDataUiState<*>): Any {
            smartPageListData(state, frag.mViewBind.rcvCom, frag.mViewBind.page, R.drawable.ic_empty)
            // Only a successful first page rebuilds the models together with the head. Later pages
            // and errors go through smartPageListData alone.
            if (state.isSuccess && state.isRefresh) frag.showList(state.listData)
            return Unit
        }

        /** A part of the head has loaded or failed: the head shows what it has, above the articles loaded. */
        @JvmStatic
        fun onStateUpdated(frag: ChosenFrag, unit: Unit): Any {
            // Keeps the articles already listed by picking the ArticleBean models back out, then
            // rebuilds the head markers in front of them. For example, a head part that lands
            // after two full pages keeps those 30 articles.
            frag.showList(frag.mViewBind.rcvCom.bindingAdapter.models.orEmpty().filterIsInstance<ArticleBean>())
            return Unit
        }

        /** The head loads again: the list goes back to its top. */
        @JvmStatic
        fun onStateReset(frag: ChosenFrag, unit: Unit): Any {
            // Called when a new head load begins, before any of its parts arrive.
            frag.mViewBind.rcvCom.scrollToPosition(0)
            return Unit
        }

        /** A hook of the head's entries clicked: its text under its title (nav_hook_web). */
        @JvmStatic
        fun onHooksClick(frag: ChosenFrag, hook: HooksBean): Any {
            frag.startNewFragment(R.id.nav_hook_web, Bundle().apply {
                putString("title", hook.title)
                // A hook without content opens with empty text instead of null.
                putString("content", hook.content.orEmpty())
            })
            return Unit
        }
    }
}
