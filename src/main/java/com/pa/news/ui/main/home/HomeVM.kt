/*
 * Loads the home channels sorted for the home pager, and page by page either one channel's
 * articles or the week's most read. Both paged lists go through loadPage and share one skip offset
 * with take of 15. A refresh of either list therefore restarts the offset the other one also
 * reads.
 */
package com.pa.news.ui.main.home

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.appwidget.OrderComparator
import com.pa.news.bean.ArticleBean
import com.pa.news.bean.SearchHotArticleItem
import com.pa.news.bean.Tab
import com.pa.news.vm.TabComparator
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.bean.loadedPage
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider

/** The home page's channels (for [HomeFrag]), and by page a channel's articles or the week's most read (for its pages). */
class HomeVM : BaseViewModel() {
    private var skip = 0
    private val take = 15
    val tabList = UnPeekLiveData<ArrayList<Tab>>()
    val data = UnPeekLiveData<ListDataUiState<ArticleBean>>()
    val hotData = UnPeekLiveData<ListDataUiState<SearchHotArticleItem>>()

    /** The server's article channels, by their index and then their id. */
    fun getTabs() {
        // The result is sorted with TabComparator over OrderComparator(1) and copied into a new
        // ArrayList before it is posted.
        requestNoCheck({ ApiServiceProvider.getApiService().getTags(isArticleTab = true) },
            { tabList.value = ArrayList(it.sortedWith(TabComparator(OrderComparator(1)))) })
    }

    /** A refresh loads the first page of the channel [tagId] again; otherwise the page after those loaded. */
    fun getData(isRefresh: Boolean, tagId: String) =
        loadPage(isRefresh, data) { ApiServiceProvider.getApiService().getHomeTabArticles(take, skip, tagId = tagId) }

    /** The week's most read articles, by page as [getData]. */
    fun getHotList(isRefresh: Boolean) =
        loadPage(isRefresh, hotData) { ApiServiceProvider.getApiService().searchWeeklyHotQuestions(take, skip).items }

    /**
     * The block reads skip when the request runs, after any reset here. skip grows by take only on
     * success, so a failed load-more asks for the same page again.
     */
    private fun <T> loadPage(isRefresh: Boolean, state: UnPeekLiveData<ListDataUiState<T>>, block: suspend () -> List<T>) {
        if (isRefresh) skip = 0
        requestNoCheck(block, {
            skip += take
            // For example, a refresh that returns 15 articles posts them as the first page and
            // leaves skip at 15.
            state.value = loadedPage(isRefresh, it.toMutableList())
        }, { state.value = ListDataUiState(false, it.errorMsg, isRefresh) })
    }
}
