/*
 * Serves one column's page: its detail, its articles in pages of take, and following it. Every
 * request needs columnId set first; while it is null each call returns without a request. A follow
 * the server accepts is published on SharedEvents as a FollowEvent before the caller's callback
 * runs.
 */
package com.pa.news.ui.common.column.detail

import captcha.SharedEvents
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.app.event.FollowEvent
import com.pa.news.bean.ArticleBean
import com.pa.news.bean.ColumnBean
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.bean.loadedPage
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider
import retrofit2.Response

/** A column ([columnId]): its detail, its articles by page, and following it. */
class ColumnDetailVM : BaseViewModel() {
    var columnId: String? = null
    private var skip = 0
    private val take = 15
    val detail = UnPeekLiveData<ColumnBean>()
    val data = UnPeekLiveData<ListDataUiState<ArticleBean>>()

    fun fetchDetail() {
        val id = columnId ?: return
        requestNoCheck({ ApiServiceProvider.getApiService().getColumnsDetail(id) }, { onColumnLoaded(this, it) },
            { myToast(it.errorMsg) })
    }

    /** A refresh loads the first page again; otherwise the page after those loaded. */
    fun getList(isRefresh: Boolean) {
        val id = columnId ?: return
        // Paging as in the column list: offset 0 on a refresh, else skip, the count of articles
        // loaded so far.
        requestNoCheck({ ApiServiceProvider.getApiService().getColumnArticleList(take, if (isRefresh) 0 else skip, columnId = id) },
            { ColumnDetailResultCallback(this, isRefresh, 0).invoke(it) }, { ColumnDetailResultCallback(this, isRefresh, 1).invoke(it) })
    }

    /**
     * Unfollows the column when [isFollowed], its state now, else follows it; once the server
     * takes it, every screen hears of it by a [FollowEvent] and [callback] runs.
     */
    fun putColumnFocus(isFollowed: Boolean, callback: (Any?) -> Unit) {
        val id = columnId ?: return
        val api = ApiServiceProvider.getApiService()
        // isFollowed is the state before the click, so true sends the delete and false the put.
        requestNoCheck({ if (isFollowed) api.deleteColumn(id) else api.putColumn(id) },
            ColumnDetailResponseCallback(isFollowed, this, callback, 0)::invoke, { myToast(it.errorMsg) })
    }

    companion object {
        @JvmStatic
        fun onColumnLoaded(vm: ColumnDetailVM, bean: ColumnBean): Any {
            vm.detail.value = bean
            return Unit
        }

        @JvmStatic
        fun onFollowSuccess(wasFollowed: Boolean, vm: ColumnDetailVM, callback: (Any?) -> Unit, response: Response<*>): Any {
            // A rejected request toasts its message; no event goes out and callback is not called.
            if (!response.isSuccessful) {
                myToast(response.message())
                return Unit
            }
            // The event carries the new state, the opposite of wasFollowed, with -1 for an
            // unfollow or 1 for a follow.
            SharedEvents.getInstance().columnFollowChanged.value =
                FollowEvent(vm.columnId!!, !wasFollowed, if (wasFollowed) -1 else 1)
            callback(response.body())
            return Unit
        }

        @JvmStatic
        fun onListSuccess(vm: ColumnDetailVM, isRefresh: Boolean, list: ArrayList<ArticleBean>): Any {
            // E.g. skip 15 and a page of 15 make 30; a refresh that returns 10 makes 10.
            vm.skip = (if (isRefresh) 0 else vm.skip) + list.size
            vm.data.value = loadedPage(isRefresh, list)
            return Unit
        }

        @JvmStatic
        fun onListError(vm: ColumnDetailVM, isRefresh: Boolean, e: AppException): Any {
            // skip does not move on an error, so a retried load more asks for the same offset.
            vm.data.value = ListDataUiState(false, e.errorMsg, isRefresh)
            return Unit
        }
    }
}
