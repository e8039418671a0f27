/*
 * Loads the favourite articles by offset and removes single articles from the favourites. skip
 * holds the offset for the next page: a refresh resets it to 0, each loaded page adds its size,
 * and each cancel takes one off. Each page's ArticleFather items are unwrapped to their articles
 * before the page is published on data.
 */
package com.pa.news.ui.mine.my_collect

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.bean.ArticleBean
import com.pa.news.bean.ArticleFather
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.bean.loadedPage
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider

/** The user's favourite articles by page, and taking one out of them. */
class MyCollectVM : BaseViewModel() {
    private var skip = 0
    val data = UnPeekLiveData<ListDataUiState<ArticleBean>>()

    /** A refresh loads the first page again; otherwise the page after those loaded. */
    fun getData(isRefresh: Boolean) {
        // skip is reset before the request, so a refresh asks from offset 0.
        if (isRefresh) skip = 0
        requestNoCheck({ ApiServiceProvider.getApiService().getFavoriteArticleList(skip = skip) },
            CollectVMCallback(this, isRefresh, 0)::invoke, CollectVMCallback(this, isRefresh, 1)::invoke)
    }

    /** Takes the article out of the favourites: the server's collect toggles it. */
    fun cancelCollect(article: ArticleBean, onResult: (Any) -> Unit) {
        // The offset drops by one at once, before the server answers, because one article ahead of
        // the next page is leaving the server's list. Example: with 20 loaded and one removed, the
        // next page asks from 19.
        skip--
        requestNoCheck({ ApiServiceProvider.getApiService().putArticleFavorite(article.id) }, onResult, { myToast(it.errorMsg) })
    }

    companion object {
        @JvmStatic
        fun onGetDataSuccess(vm: MyCollectVM, isRefresh: Boolean, list: ArrayList<ArticleFather>): Any {
            // Example: a first page of 10 items sets skip to 10, and the next load asks from
            // offset 10.
            vm.skip += list.size
            vm.data.value = loadedPage(isRefresh, list.mapTo(ArrayList()) { it.article })
            return Unit
        }

        @JvmStatic
        fun onGetDataError(vm: MyCollectVM, isRefresh: Boolean, e: AppException): Any {
            vm.data.value = ListDataUiState(false, e.errorMsg, isRefresh)
            return Unit
        }
    }
}
