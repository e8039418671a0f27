/*
 * Loads the in-depth categories and, page by page, one category's in-depth articles, posting each
 * to its own live data for the fragments that observe them. Paging keeps a single offset, skip,
 * which a refresh sets back to zero and each loaded page advances by take. Because every request
 * reads that one offset, pages come out in order only when each load follows the last.
 */
package com.pa.news.ui.main.depth

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.bean.ArticleBean
import com.pa.news.bean.Tab
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.bean.loadedPage
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider

/** The in-depth categories (for [DepthFrag]) and one category's in-depth articles by page (for its child pages). */
class DepthVM : BaseViewModel() {
    /**
     * Offset of the next page to ask for: 0 at first, then 15, 30 and so on as pages arrive.
     */
    private var skip = 0
    private val take = 15
    val tabList = UnPeekLiveData<ArrayList<Tab>>()
    val data = UnPeekLiveData<ListDataUiState<ArticleBean>>()

    fun getTabs() {
        requestNoCheck({ ApiServiceProvider.getApiService().getTags(isArticleTab = true) }, { tabList.value = it })
    }

    /** A refresh loads the first page again; otherwise the page after those loaded. */
    fun getData(isRefresh: Boolean, tagId: String?) {
        // The request lambda reads skip when it runs, so it sees this reset to zero.
        if (isRefresh) skip = 0
        requestNoCheck({ ApiServiceProvider.getApiService().getDepthArticles(take, skip, tagId = tagId) },
            { DepthVMCallback(this, isRefresh, 0).invoke(it) }, { DepthVMCallback(this, isRefresh, 1).invoke(it) })
    }

    companion object {
        @JvmStatic
        fun onLoadSuccess(vm: DepthVM, isRefresh: Boolean, list: ArrayList<ArticleBean>): Any {
            // Advanced only on success, so a failed load-more asks again for the same page. For
            // example, after a refresh and one load-more, skip is 30.
            vm.skip += vm.take
            vm.data.value = loadedPage(isRefresh, list)
            return Unit
        }

        @JvmStatic
        fun onLoadError(vm: DepthVM, isRefresh: Boolean, e: AppException): Any {
            // A failure leaves skip as it was and reports the error message together with
            // isRefresh, so the view can tell whether the first page or a later one failed.
            vm.data.value = ListDataUiState(false, e.errorMsg, isRefresh)
            return Unit
        }
    }
}
