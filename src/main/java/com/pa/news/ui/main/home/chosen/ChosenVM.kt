/*
 * Holds the Chosen page's head and loads it as eight requests that run independently. Each
 * request, when it arrives, replaces one field and posts stateUpdated, so the page redraws the
 * head from all the fields at once. The fields are plain vars the fragment reads while binding, so
 * they keep their old values until new ones land. The home article list is paged separately
 * through skip and take, with each page or error posted to data.
 */
package com.pa.news.ui.main.home.chosen

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.bean.ArticleBean
import com.pa.news.bean.ColumnBean
import com.pa.news.bean.HooksBean
import com.pa.news.bean.SeriesBean
import com.pa.news.bean.Tab
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.bean.loadedPage
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider
import java.time.LocalDate

/**
 * The Chosen page's data: the parts of its head (featured articles, banners, entries, channels,
 * series, columns, today's must-reads and recommended in-depth articles) and the home articles
 * by page. A part that fails to load is left empty.
 */
class ChosenVM : BaseViewModel() {
    /**
     * Offset of the next article page. A refresh resets it, and it grows by take with each page
     * that loads.
     */
    private var skip = 0
    private val take = 15
    /**
     * Each head list is swapped for a new one on arrival rather than changed in place.
     */
    var topList = ArrayList<ArticleBean>()
    var seriesList = listOf<SeriesBean>()
    var columnList = listOf<ColumnBean>()
    var hotList = ArrayList<ArticleBean>()
    var hooksList = listOf<HooksBean>()
    var recommendList = ArrayList<ArticleBean>()
    var bannerList = listOf<HooksBean>()
    var channelList = ArrayList<Tab>()

    /** A part of the head has loaded, or failed. */
    val stateUpdated = UnPeekLiveData<Unit>()

    /** The head loads again. */
    val stateReset = UnPeekLiveData<Unit>()
    val data = UnPeekLiveData<ListDataUiState<ArticleBean>>()

    fun getHeadData() {
        // Posted before any request starts, so the list jumps to its top before new parts arrive.
        stateReset.value = Unit
        val api = ApiServiceProvider.getApiService()
        // Five featured home articles, shown in the top block's carousel.
        requestNoCheck({ api.getHomeTabArticles(5, isFeatured = true) }, { ChosenVMCallback(this, 0).invoke(it) })
        requestNoCheck({ api.getSeriesList() }, { ChosenVMCallback(this, 1).invoke(it) }, { ChosenVMCallback(this, 6).invoke(it) })
        requestNoCheck({ api.getColumnList(take = 5) }, { ChosenVMCallback(this, 2).invoke(it) }, { ChosenVMCallback(this, 7).invoke(it) })
        // LocalDate.toString gives the ISO yyyy-MM-dd form of the device's date. Only the first
        // three items are kept, each turned into an ArticleBean with just its id and title, since
        // the head shows three titles.
        requestNoCheck({ api.getReadList(LocalDate.now().toString()).take(3).mapTo(ArrayList()) { ArticleBean(id = it.id, title = it.title) } },
            { ChosenVMCallback(this, 3).invoke(it) }, { ChosenVMCallback(this, 4).invoke(it) })
        // The head's entries come from the key app-home; the banner images further down use the
        // same call with app-banner.
        requestNoCheck({ api.getHooksList("app-home") }, { ChosenVMCallback(this, 5).invoke(it) })
        // Three in-depth articles for the recommended row.
        requestNoCheck({ api.getDepthArticles(3) }, { ChosenVMCallback(this, 8).invoke(it) }, { ChosenVMCallback(this, 9).invoke(it) })
        requestNoCheck({ api.getHooksList("app-banner") }, { ChosenVMCallback(this, 10).invoke(it) })
        // Channels for the head's channel row, kept in the order returned and not sorted the way
        // HomeVM sorts them.
        requestNoCheck({ api.getTags(isArticleTab = true) }, { ChosenVMCallback(this, 11).invoke(it) })
    }

    /** A refresh loads the first page again; otherwise the page after those loaded. */
    fun getData(isRefresh: Boolean) {
        // The request lambda reads skip when it runs, after this reset.
        if (isRefresh) skip = 0
        requestNoCheck({ ApiServiceProvider.getApiService().getHomeTabArticles(take, skip) },
            { ChosenVMFlagCallback(isRefresh, this, 0).invoke(it) }, { ChosenVMFlagCallback(isRefresh, this, 1).invoke(it) })
    }

    /**
     * One signal covers every head part, so the fragment cannot tell which part arrived and
     * redraws them all.
     */
    private fun updated(): Any {
        stateUpdated.value = Unit
        return Unit
    }

    companion object {
        @JvmStatic
        fun onTopListLoaded(vm: ChosenVM, list: ArrayList<ArticleBean>): Any {
            vm.topList = list
            return vm.updated()
        }

        @JvmStatic
        fun onSeriesLoaded(vm: ChosenVM, list: List<SeriesBean>): Any {
            vm.seriesList = list
            return vm.updated()
        }

        @JvmStatic
        fun onColumnsLoaded(vm: ChosenVM, list: List<ColumnBean>): Any {
            vm.columnList = list
            return vm.updated()
        }

        @JvmStatic
        fun onHotListLoaded(vm: ChosenVM, list: ArrayList<ArticleBean>): Any {
            vm.hotList = list
            return vm.updated()
        }

        /**
         * A failed must-read load counts as an empty list, which hides the row.
         */
        @JvmStatic
        fun onHotListError(vm: ChosenVM, e: AppException): Any = onHotListLoaded(vm, ArrayList())

        @JvmStatic
        fun onHooksLoaded(vm: ChosenVM, list: List<HooksBean>): Any {
            vm.hooksList = list
            return vm.updated()
        }

        @JvmStatic
        fun onSeriesError(vm: ChosenVM, e: AppException): Any = onSeriesLoaded(vm, listOf())

        @JvmStatic
        fun onColumnsError(vm: ChosenVM, e: AppException): Any = onColumnsLoaded(vm, listOf())

        @JvmStatic
        fun onRecommendLoaded(vm: ChosenVM, list: ArrayList<ArticleBean>): Any {
            vm.recommendList = list
            return vm.updated()
        }

        @JvmStatic
        fun onRecommendError(vm: ChosenVM, e: AppException): Any = onRecommendLoaded(vm, ArrayList())

        @JvmStatic
        fun onBannerLoaded(vm: ChosenVM, list: List<HooksBean>): Any {
            vm.bannerList = list
            return vm.updated()
        }

        @JvmStatic
        fun onChannelListLoaded(vm: ChosenVM, list: ArrayList<Tab>): Any {
            vm.channelList = list
            return vm.updated()
        }

        @JvmStatic
        fun onPageLoaded(isRefresh: Boolean, vm: ChosenVM, list: ArrayList<ArticleBean>): Any {
            // For example, skip goes from 0 to 15 after a refresh and from 15 to 30 after the next
            // load-more. A failure leaves it unchanged.
            vm.skip += vm.take
            vm.data.value = loadedPage(isRefresh, list)
            return Unit
        }

        @JvmStatic
        fun onPageError(isRefresh: Boolean, vm: ChosenVM, e: AppException): Any {
            vm.data.value = ListDataUiState(false, e.errorMsg, isRefresh)
            return Unit
        }

        @JvmStatic
        fun onChosenLoaded(list: List<*>, callback: (List<*>) -> Any?): Any {
            // The callback's result is dropped.
            callback(list)
            return Unit
        }
    }
}
