/*
 * Starts observing WXEntryActivity.authCode when constructed; each code is turned into third-party
 * login info and then handed to LoginUtil.login.
 */
package app.client.core.social

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.common.core.user.LoginUtil
import app.common.core.user.model.ThirdLoginInfo
import com.pa.news.wxapi.WXEntryActivity
import m.a.a.q.c3.ArticleApi
import m.a.a.r.ApiCallback

/** Waits, while [activity] lasts, for the code of a WeChat login the user agreed to, and logs in with it. */
class ShareCallback(private val activity: Activity) {
    init {
        // The activity must be a LifecycleOwner or this cast throws; the observation follows the
        // activity's lifecycle.
        WXEntryActivity.authCode.observe(activity as LifecycleOwner) { code ->
            ArticleApi.getThirdInfo(code, object : ApiCallback<ThirdLoginInfo>() {
                override fun onSuccess(data: ThirdLoginInfo) = LoginUtil.login(activity, data)
            })
        }
    }
}
