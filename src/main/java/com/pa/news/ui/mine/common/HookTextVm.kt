/*
 * Loads a category's hooks and publishes their contents joined into one HTML string. A failure
 * shows a toast and leaves text as it was.
 */
package com.pa.news.ui.mine.common

import androidx.lifecycle.MutableLiveData
import com.pa.news.bean.HooksBean
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider

/** The text the server keeps under a category (the user agreement, the privacy policy). */
class HookTextVm : BaseViewModel() {
    val text = MutableLiveData<String>()

    fun getHooks(category: String) {
        requestNoCheck({ ApiServiceProvider.getApiService().getHooksList(category) },
            HookTextVmAction(this, 0)::invoke, HookTextVmAction(this, 1)::invoke)
    }

    companion object {
        @JvmStatic
        fun onListLoaded(vm: HookTextVm, list: ArrayList<HooksBean>): Any {
            // Contents are joined by HTML line breaks, with null as empty: A, null, B gives
            // A<br><br>B, and no hooks gives an empty text.
            vm.text.value = list.joinToString("<br>") { it.content.orEmpty() }
            return Unit
        }

        @JvmStatic
        fun onLoadError(vm: HookTextVm, e: AppException): Any {
            myToast(e.errorMsg)
            return Unit
        }
    }
}
