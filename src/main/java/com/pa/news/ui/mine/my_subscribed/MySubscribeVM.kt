package com.pa.news.ui.mine.my_subscribed

import captcha.ColumnConverter
import com.bumptech.glide.d
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.bean.ColumnBean
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.utils.loge
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider

class MySubscribeVM : BaseViewModel() {
    var isChecked = false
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
        }, {
            "===$it".loge("请求成功")
            // The new follow state is the opposite of the one passed in.
            d.i(it, !isFocus)?.apply(callback)
        }, {
            "===$it".loge("请求失败")
        }, true, "")
    }

    fun getData(isRefresh: Boolean, tagId: String? = null) {
        // A refresh restarts paging from the first item; a load-more keeps the offset advanced by
        // earlier successes.
        if (isRefresh) skip = 0
        requestNoCheck({
            ApiServiceProvider.getApiService().getFollowColumnList(take, skip)
        }, { columnFathers ->
            skip += take
            val columns = columnFathers.map {
                // Every item in this list is followed by the user, so the flag is forced on before
                // conversion.
                it.column.isFocus = true
                ColumnConverter.getInstance().convert(it.column)
            }
            data.value = ListDataUiState(
                true,
                isRefresh = isRefresh,
                isEmpty = columnFathers.isEmpty(),
                isFirstEmpty = isRefresh && columnFathers.isEmpty(),
                listData = columns.toMutableList()
            )
        }, {
            data.value = ListDataUiState(false, it.errorMsg, isRefresh)
        })
    }

}
