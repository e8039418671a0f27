/*
 * Fetches flash-news categories and pages of one category's news through the API service. skip
 * counts the articles already loaded. It grows by take only after a successful page, so a failed
 * load-more is retried from the same offset.
 */
package com.pa.news.ui.main.news

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.bean.ArticleBean
import com.pa.news.bean.Tab
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.bean.loadedPage
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider

/** The flash-news categories (for [NewsFrag]) and one category's flash news by page (for its child pages). */
class NewsVM : BaseViewModel() {
    /**
     * Offset of the next page: 0 after a refresh, then 15, then 30, after each success.
     */
    private var skip = 0
    private val take = 15
    val tabList = UnPeekLiveData<ArrayList<Tab>>()
    val data = UnPeekLiveData<ListDataUiState<ArticleBean>>()

    fun getTabs() {
        requestNoCheck({ ApiServiceProvider.getApiService().getTags(isNewsflashTab = true) }, { tabList.value = it })
    }

    /** A refresh loads the first page again; otherwise the page after those loaded. [isImportant] keeps only important news. */
    fun getData(isRefresh: Boolean, tagId: String?, isImportant: Boolean) {
        // Reset before the request, so a refresh after three pages asks for skip 0 again, not 45.
        if (isRefresh) skip = 0
        requestNoCheck({
            // When the switch is off, false becomes null, so the important filter is only ever
            // sent as true.
            ApiServiceProvider.getApiService().getNewsTabArticles(take, skip, tagId = tagId, isImportant = isImportant.takeIf { it })
        }, { NewsVMCallback(this, isRefresh, 0).invoke(it) }, { NewsVMCallback(this, isRefresh, 1).invoke(it) })
    }

    companion object {
        @JvmStatic
        fun onLoadSuccess(vm: NewsVM, isRefresh: Boolean, list: ArrayList<ArticleBean>): Any {
            // Advanced by take even when fewer articles came back: a page of 10 still moves skip
            // from 15 to 30.
            vm.skip += vm.take
            vm.data.value = loadedPage(isRefresh, list)
            return Unit
        }

        @JvmStatic
        fun onLoadError(vm: NewsVM, isRefresh: Boolean, e: AppException): Any {
            // skip is left unchanged here.
            vm.data.value = ListDataUiState(false, e.errorMsg, isRefresh)
            return Unit
        }
    }
}
