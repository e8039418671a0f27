/*
 * Each create or getInstance call builds a new ShareManager around a new ShareHelper; share uses
 * the helper's WeChat API to request a login authorization.
 */
package app.core.base.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.client.core.social.ShareCallback
import app.share.ShareHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zalrabex.base_lib.utils.myToast
import shanghai.panewsApp.com.R

/** A share screen's handles on the share platforms: the app's WeChat and Weibo APIs. */
class ShareManager private constructor(@JvmField val helper: ShareHelper) {
    /** Both SDKs report a share through their own callbacks: an activity result brings nothing more. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /** Asks WeChat to let the user log in with it; [callback] waits for the answer. */
    fun share(activity: Activity, platform: SharePlatform, callback: ShareCallback) {
        val api = helper.getWeChatApi()
        // If WeChat is not installed, the user gets a toast and no request is sent.
        if (!api.isWXAppInstalled) {
            myToast(activity.getString(R.string.please_install_wechat_first))
            return
        }
        // The scope asks for the user's profile; the result is handled by a ShareCallback, which
        // observes WXEntryActivity.authCode from the moment it is constructed.
        api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
    }

    companion object {
        @JvmStatic
        fun create(context: Context) = ShareManager(ShareHelper())

        @JvmStatic
        fun getInstance(activity: Activity) = create(activity)
    }
}
