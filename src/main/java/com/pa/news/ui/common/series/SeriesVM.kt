/*
 * Loads the series home in two requests that run side by side. The pinned series go to [topData]
 * for the banner, and the unpinned ones, latest first, go to [data] page by page. A refresh starts
 * both requests, while a load-more starts only the page request, offset by [skip]. The two answers
 * can arrive in either order. The first page's state carries BANNER_ROW ahead of the series, so
 * the list has a row for the banner.
 */
package com.pa.news.ui.common.series

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.bean.SeriesBean
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.bean.loadedPage
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider

/**
 * The series home: the pinned series for its banner ([topData]) and the others by page ([data]), whose first page
 * starts with the banner's row (a String).
 */
class SeriesVM : BaseViewModel() {
    /**
     * Series loaded so far by the page requests, not counting BANNER_ROW; it is the offset of the
     * next load-more.
     */
    private var skip = 0
    private val take = 20
    val topData = UnPeekLiveData<ArrayList<SeriesBean>>()
    val data = UnPeekLiveData<ListDataUiState<Any>>()

    /** A refresh loads the banner and the first page again; otherwise the page after those loaded. */
    fun getData(isRefresh: Boolean) {
        val api = ApiServiceProvider.getApiService()
        if (isRefresh) {
            requestNoCheck({ api.getSeriesList(query(0, pinned = true)) },
                { SeriesDataCallback(this, 0).invoke(it) }, { SeriesDataCallback(this, 1).invoke(it) })
        }
        requestNoCheck({ api.getSeriesList(query(if (isRefresh) 0 else skip, pinned = false)) },
            { SeriesListCallback(this, isRefresh, 0).invoke(it) }, { SeriesListCallback(this, isRefresh, 1).invoke(it) })
    }

    /** The pinned series or the others, timeline or not, latest first. */
    private fun query(skip: Int, pinned: Boolean) = mapOf(
        "take" to take,
        "skip" to skip,
        "isPinned" to pinned,
        "search" to "",
        "orderBy" to "lastPublishedAt",
        "includeArticlesTake" to 0
    )

    companion object {
        const val BANNER_ROW = "banner"

        @JvmStatic
        fun onDataLoaded(vm: SeriesVM, list: ArrayList<SeriesBean>): Any {
            vm.topData.value = list
            return Unit
        }

        // A failed banner load publishes an empty list, so the banner is emptied instead of
        // keeping what it showed before.
        @JvmStatic
        fun onDataError(vm: SeriesVM, e: AppException): Any = onDataLoaded(vm, ArrayList())

        @JvmStatic
        fun onListLoaded(vm: SeriesVM, isRefresh: Boolean, list: ArrayList<SeriesBean>): Any {
            // Example with take 20: a refresh returning 20 sets skip to 20, and a load-more
            // returning 7 then makes it 27. The banner row is added after this step, so it never
            // shifts the offset.
            vm.skip = (if (isRefresh) 0 else vm.skip) + list.size
            val page = loadedPage<Any>(isRefresh, ArrayList(list))
            vm.data.value = if (isRefresh) page.copy(listData = (listOf<Any>(BANNER_ROW) + list).toMutableList()) else page
            return Unit
        }

        @JvmStatic
        fun onListError(vm: SeriesVM, isRefresh: Boolean, e: AppException): Any {
            vm.data.value = ListDataUiState(false, e.errorMsg, isRefresh)
            return Unit
        }
    }
}
