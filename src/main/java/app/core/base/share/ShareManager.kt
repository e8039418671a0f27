package app.core.base.share

import android.app.Activity
import app.client.core.social.ShareCallback
import app.share.ShareHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zalrabex.base_lib.utils.myToast
import shanghai.panewsApp.com.R

/** The older version's way to the social platforms, through the app's WeChat handle (ShareHelper). */
class ShareManager private constructor(private val helper: ShareHelper) {
    /** Asks WeChat to let the user log in with it; [callback] is the screen that waits for the answer. */
    fun share(activity: Activity, platform: SharePlatform, callback: ShareCallback) {
        val api = helper.getWeChatApi()
        if (!api.isWXAppInstalled) {
            myToast(activity.getString(R.string.please_install_wechat_first))
            return
        }
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = callback.state
        })
    }

    companion object {
        @JvmStatic
        fun getInstance(activity: Activity) = ShareManager(ShareHelper())
    }
}
