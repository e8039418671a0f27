/*
 * Loads the column list in pages of take items, counting in skip how many have arrived. It also
 * loads the followed columns for a callback and sends follow or unfollow requests. Results reach
 * the screen through data, a paged list state, and followState, a one-entry map of column id to
 * its new follow state. The companion statics are what the request callbacks run.
 */
package com.pa.news.ui.common.column

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.bean.ColumnBean
import com.pa.news.bean.ColumnFather
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.bean.loadedPage
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider
import retrofit2.Response

/** The columns by page, those the user follows, and following or unfollowing one ([followState]: id to followed). */
class ColumnVM : BaseViewModel() {
    /**
     * Columns loaded so far, the offset of the next load more; a refresh restarts it.
     */
    private var skip = 0
    private val take = 15
    val data = UnPeekLiveData<ListDataUiState<ColumnBean>>()
    val followState = UnPeekLiveData<Map<String, Boolean>>()

    /** A refresh loads the first page again; otherwise the page after those loaded. */
    fun getList(isRefresh: Boolean) {
        requestNoCheck({ ApiServiceProvider.getApiService().getColumnList(take = take, skip = if (isRefresh) 0 else skip) },
            { ColumnVmCallback(this, isRefresh, 0).invoke(it) }, { ColumnVmCallback(this, isRefresh, 1).invoke(it) })
    }

    /** Hands [callback] the columns the user follows. */
    @Suppress("UNCHECKED_CAST")
    fun getChosen(callback: (ArrayList<ColumnBean>) -> Unit) {
        requestNoCheck({ ApiServiceProvider.getApiService().getFollowColumnList() }, ColumnListCallback(callback, this)::invoke,
            ColumnResultHandler(0, callback as (Any?) -> Any?)::invoke)
    }

    /** Follows [column], or unfollows it when followed. */
    fun putColumnFocus(column: ColumnBean) {
        val id = column.id ?: return
        // The request goes the opposite way of the column's current isFocus; isFocus itself is not
        // changed here.
        val follow = !column.isFocus
        val api = ApiServiceProvider.getApiService()
        requestNoCheck({ if (follow) api.putColumn(id) else api.deleteColumn(id) },
            { ColumnResponseCallback(follow, { _: Boolean -> followState.value = mapOf(id to follow) }, 0).invoke(it) }, { myToast(it.errorMsg) })
    }

    companion object {
        @JvmStatic
        fun onListSuccess(vm: ColumnVM, isRefresh: Boolean, list: ArrayList<ColumnBean>): Any {
            // E.g. a refresh of 15 gives skip 15, a load more of 15 gives 30, then a last page of
            // 7 gives 37.
            vm.skip = (if (isRefresh) 0 else vm.skip) + list.size
            vm.data.value = loadedPage(isRefresh, list)
            return Unit
        }

        @JvmStatic
        fun onListError(vm: ColumnVM, isRefresh: Boolean, e: AppException): Any {
            // The failure carries its message and isRefresh; skip does not move, so the next load
            // more asks for the same offset again.
            vm.data.value = ListDataUiState(false, e.errorMsg, isRefresh)
            return Unit
        }

        @JvmStatic
        fun onChosenLoaded(vm: ColumnVM, callback: (ArrayList<ColumnBean>) -> Unit, list: ArrayList<ColumnFather>): Any {
            // Each followed column is a copy with isFocus true, which the row's always-followed
            // buttons rely on.
            callback(list.mapTo(ArrayList()) { it.column.copy(isFocus = true) })
            return Unit
        }

        /** [follow] is what was asked: the server's yes hands it to [callback]. */
        @JvmStatic
        fun onFollowSuccess(follow: Boolean, callback: (Boolean) -> Unit, response: Response<*>): Any {
            // A request the server turns down toasts its message and never calls callback, so
            // followState stays as it was.
            if (response.isSuccessful) callback(follow) else myToast(response.message())
            return Unit
        }

        @JvmStatic
        fun onListLoaded(vm: ColumnVM, callback: (ArrayList<*>) -> Any?, list: ArrayList<*>): Any {
            callback(list)
            return Unit
        }

        @JvmStatic
        fun onLoadError(callback: (Any?) -> Any?, e: AppException): Any {
            myToast(e.errorMsg)
            return Unit
        }

        @JvmStatic
        fun onSaveError(callback: (Any?) -> Any?, e: AppException): Any = onLoadError(callback, e)

        @JvmStatic
        fun onError(callback: (Any?) -> Any?, e: AppException): Any = onLoadError(callback, e)
    }
}
