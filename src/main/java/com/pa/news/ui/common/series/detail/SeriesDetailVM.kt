/*
 * Runs one series' requests, all keyed by [seriesId], which must be set before the first call.
 * getDetail publishes the bean on [detail]. The screen then calls either getList, which offsets by
 * [skip] and publishes page states on [data], or getTimeline, which fetches the given count in one
 * request and publishes it on [timeline]. A failure of the detail or the timeline only shows a
 * toast and publishes nothing.
 */
package com.pa.news.ui.common.series.detail

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.bean.ArticleBean
import com.pa.news.bean.SeriesBean
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.bean.loadedPage
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider

/** A series ([seriesId]): its detail, then its articles, by page ([data]) or, for a timeline, all at once ([timeline]). */
class SeriesDetailVM : BaseViewModel() {
    var seriesId = ""
    /**
     * Articles loaded so far by getList; onListSuccess resets it on a refresh.
     */
    private var skip = 0
    private val take = 15
    val detail = UnPeekLiveData<SeriesBean>()
    val data = UnPeekLiveData<ListDataUiState<ArticleBean>>()
    val timeline = UnPeekLiveData<ArrayList<ArticleBean>>()

    fun getDetail() {
        requestNoCheck({ ApiServiceProvider.getApiService().getSeriesDetail(seriesId) },
            { SeriesDetailVMCallback(this, 0).invoke(it) }, { onDetailError(it) })
    }

    /** A refresh loads the first page again; otherwise the page after those loaded. */
    fun getList(isRefresh: Boolean) {
        requestNoCheck({ ApiServiceProvider.getApiService().getSeriesArticles(take, if (isRefresh) 0 else skip, seriesId = seriesId) },
            { SeriesDetailLoadCallback(this, isRefresh, 0).invoke(it) }, { SeriesDetailLoadCallback(this, isRefresh, 1).invoke(it) })
    }

    /** All the series' articles, as many as it counts. */
    fun getTimeline(count: Int) {
        // The count is the page size here and no offset is passed, so a single request covers up
        // to count articles from the start.
        requestNoCheck({ ApiServiceProvider.getApiService().getSeriesArticles(count, seriesId = seriesId) },
            { SeriesDetailVMCallback(this, 1).invoke(it) }, { onTimelineError(it) })
    }

    companion object {
        /** The detail did not load. */
        @JvmStatic
        fun onDetailError(e: AppException): Any {
            myToast(e.errorMsg)
            return Unit
        }

        /** The timeline did not load. */
        @JvmStatic
        fun onTimelineError(e: AppException): Any = onDetailError(e)

        /** The detail is in. */
        @JvmStatic
        fun onDetailLoaded(vm: SeriesDetailVM, bean: SeriesBean): Any {
            vm.detail.value = bean
            return Unit
        }

        /** The timeline is in. */
        @JvmStatic
        fun onTimelineLoaded(vm: SeriesDetailVM, list: ArrayList<ArticleBean>): Any {
            vm.timeline.value = list
            return Unit
        }

        /** A page is in. */
        @JvmStatic
        fun onListSuccess(vm: SeriesDetailVM, isRefresh: Boolean, list: ArrayList<ArticleBean>): Any {
            // Example with take 15: a refresh of 15 sets skip to 15, a load-more of 15 raises it
            // to 30, and a later one of 4 to 34.
            vm.skip = (if (isRefresh) 0 else vm.skip) + list.size
            vm.data.value = loadedPage(isRefresh, list)
            return Unit
        }

        /** A page did not load. */
        @JvmStatic
        fun onListError(vm: SeriesDetailVM, isRefresh: Boolean, e: AppException): Any {
            // The failed state keeps isRefresh, so the screen knows whether a refresh or a
            // load-more failed.
            vm.data.value = ListDataUiState(false, e.errorMsg, isRefresh)
            return Unit
        }
    }
}
