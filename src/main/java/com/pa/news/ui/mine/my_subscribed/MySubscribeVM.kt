/*
 * Loads the subscribed-column list one page at a time into data, and follows or unfollows a single
 * column. getData asks for take items starting at offset skip. onGetDataSuccess then advances
 * skip, marks every column as followed, converts it and publishes one ListDataUiState.
 * onGetDataError publishes a failed state. followColumn chooses the delete or put call from the
 * column's current follow state.
 */
package com.pa.news.ui.mine.my_subscribed

import captcha.ColumnConverter
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.bean.ActionRes
import com.pa.news.bean.ColumnBean
import com.pa.news.bean.ColumnFather
import com.pa.news.ui.common.column.ColumnResponseCallback
import com.pa.news.ui.mine.MineFunctionDispatcher
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.loge
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider
import retrofit2.Response

class MySubscribeVM : BaseViewModel() {
    var isChecked = false
    /**
     * Reset to 0 on refresh and grown by take after each successful page, so with take 20 the
     * loads ask for offsets 0, 20, 40 and so on.
     */
    private var skip = 0//数据偏移量
    private var take = 20//每次请求返回的数据量
    var tabPos = UnPeekLiveData(0)//当前标签位置
    var data: UnPeekLiveData<ListDataUiState<ColumnBean>> = UnPeekLiveData()//已订阅栏目列表
    fun followColumn(id: String, isFocus: Boolean, callback: (Boolean) -> Unit) {
        requestNoCheck({
            // 已关注则取消关注，否则关注
            if (isFocus) {
                ApiServiceProvider.getApiService().deleteColumn(id)
            } else {
                ApiServiceProvider.getApiService().putColumn(id)
            }
        }, { ColumnResponseCallback(isFocus, callback, 1).invoke(it) }, MineFunctionDispatcher(8)::invoke, true, "")
    }

    /**
     * A refresh restarts at offset 0; a non-refresh call continues from wherever the last
     * successful page left skip.
     */
    fun getData(isRefresh: Boolean, tagId: String? = null) {
        if (isRefresh) skip = 0
        requestNoCheck({
            ApiServiceProvider.getApiService().getFollowColumnList(take, skip)
        }, SubscribedVMCallback(this, isRefresh, 0)::invoke, SubscribedVMCallback(this, isRefresh, 1)::invoke)
    }

    companion object {
        @JvmStatic
        fun onFollowSuccess(isFocus: Boolean, callback: (Boolean) -> Unit, response: Response<ActionRes>): Any {
            "===$response".loge("请求成功")
            (if (response.isSuccessful) !isFocus else null)?.apply(callback)
            return Unit
        }

        @JvmStatic
        fun onFollowError(e: AppException): Any {
            "===$e".loge("请求失败")
            return Unit
        }

        @JvmStatic
        fun onGetDataSuccess(vm: MySubscribeVM, isRefresh: Boolean, columnFathers: ArrayList<ColumnFather>): Any {
            // skip grows by the full take even when the page held fewer rows, so 7 rows still move
            // skip from 20 to 40.
            vm.skip += vm.take
            val columns = columnFathers.map {
                it.column.isFocus = true
                ColumnConverter.getInstance().convert(it.column)
            }
            vm.data.value = ListDataUiState(
                true,
                isRefresh = isRefresh,
                isEmpty = columnFathers.isEmpty(),
                isFirstEmpty = isRefresh && columnFathers.isEmpty(),
                listData = columns.toMutableList()
            )
            return Unit
        }

        @JvmStatic
        fun onGetDataError(vm: MySubscribeVM, isRefresh: Boolean, e: AppException): Any {
            // skip is not advanced here, so the next non-refresh load asks for the same offset
            // again.
            vm.data.value = ListDataUiState(false, e.errorMsg, isRefresh)
            return Unit
        }
    }
}
