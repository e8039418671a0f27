/*
 * Holds the push settings page's data: the selectable tags, whether the system lets the app
 * notify, and the setting being saved. getTags loads every tag from the server and marks those
 * found in the cached setting. getPushState reads the permission synchronously. save stores the
 * request, stamped with this device's push registration id, in saving and sends it. onSaveResponse
 * then writes that same request to CacheUtil and refreshes the push tags through PushTagManager.
 */
package com.pa.news.ui.msg.set

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import cn.jpush.android.api.JPushInterface
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.app.utils.CacheUtil
import com.pa.news.app.utils.PushTagManager
import com.pa.news.bean.PushSettingReq
import com.pa.news.ui.mine.MineFunctionDispatcher
import com.zalrabex.base_lib.App
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider
import okhttp3.ResponseBody

/** The push settings: the tags to choose from, whether the system lets the app notify, and saving. */
class PushSetVM : BaseViewModel() {
    val tags = UnPeekLiveData<ArrayList<PushTagItem>>()
    val pushState = UnPeekLiveData<Boolean>()
    /**
     * Written by save before the request goes out and read back in onSaveResponse, so the cache
     * gets exactly what was sent. A second save made before the first reply replaces it.
     */
    private var saving: PushSettingReq? = null

    /** The server's tags, those saved chosen. */
    fun getTags() {
        val saved = CacheUtil.getPushSetting().tags
        // Every load builds new PushTagItem objects, so selection comes only from the saved
        // setting, never from an earlier load.
        requestNoCheck({ ApiServiceProvider.getApiService().getTags() }, { all ->
            tags.value = all.mapTo(ArrayList()) { PushTagItem(it.id, it.name) }
                .onEach { item -> item.isSelected = saved.any { PushSetCallback(item, 0).invoke(it) as Boolean } }
        })
    }

    fun getPushState(context: Context) {
        // Read at once, from the app-level notification switch in system settings.
        pushState.value = NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /** Sends [setting], under this install's push registration id, to the server; once kept there, here and in the push tags. */
    fun save(context: Context, setting: PushSettingReq) {
        // The registration id comes from JPushInterface and replaces whatever the caller put in
        // that field.
        saving = setting.copy(registrationId = JPushInterface.getRegistrationID(context))
        requestNoCheck({ ApiServiceProvider.getApiService().putPushSettings(saving!!) },
            { PushSetCallback(this, 1).invoke(it) }, MineFunctionDispatcher(14)::invoke)
    }

    companion object {
        @JvmStatic
        fun onSaveResponse(vm: PushSetVM, body: ResponseBody): Any {
            // The cache is written here, in the reply handler, not before the request is sent.
            CacheUtil.setPushSetting(vm.saving!!)
            // Uses the application instance rather than the page's context, so the page does not
            // need to be showing.
            PushTagManager.updateAll(App.app)
            return Unit
        }

        @JvmStatic
        fun onRequestError(e: AppException): Any {
            // The failure is shown to the user only as a toast of its message.
            myToast(e.errorMsg)
            return Unit
        }
    }
}
