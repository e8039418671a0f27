/*
 * Fetches the logged-in user's info. A success is stored in CacheUtil and then emitted on user;
 * onRequestError only logs.
 */
package com.pa.news.ui.mine

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.UserLoginInfo
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.loge
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider

/** The logged-in user as the server has them, for the Mine page. */
class MineVm : BaseViewModel() {
    val user = UnPeekLiveData<UserLoginInfo>()

    fun getUserInfo() {
        requestNoCheck({ ApiServiceProvider.getApiService().getUserInfo() }, { onUserLoginInfo(this, it) }, MineFunctionDispatcher(0)::invoke)
    }

    companion object {
        /** Kept in CacheUtil and shown. */
        @JvmStatic
        fun onUserLoginInfo(vm: MineVm, info: UserLoginInfo): Any {
            // Cache first: MineFrag's observer reads CacheUtil, not the emitted value, so the
            // reverse order would show the old user.
            CacheUtil.setUser(info)
            vm.user.value = info
            return Unit
        }

        @JvmStatic
        fun onRequestError(e: AppException): Any {
            // Neither the cache nor user changes here, so the page keeps the user it already
            // shows.
            e.errorMsg.loge("MineVm")
            return Unit
        }
    }
}
