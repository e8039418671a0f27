package app.core.base.share

import android.content.Context
import android.content.Intent
import app.share.ShareHelper

/** A share screen's handles on the share platforms: the app's WeChat and Weibo APIs. */
class ShareManager private constructor(@JvmField val helper: ShareHelper) {
    /** Both SDKs report a share through their own callbacks: an activity result brings nothing more. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    companion object {
        @JvmStatic
        fun create(context: Context) = ShareManager(ShareHelper())
    }
}
