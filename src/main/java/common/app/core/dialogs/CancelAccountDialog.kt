/*
 * A confirmation dialog with a title, a warning and cancel and confirm buttons. Confirm deletes
 * the user through the API, and on success the session is cleared and LogoutEvent is posted.
 */
package common.app.core.dialogs

import android.app.Activity
import android.app.AlertDialog
import com.pa.news.bean.UnBindSecurity
import common.app.core.user.events.LogoutEvent
import lib.common.core.session.SessionUtil
import m.a.a.r.ApiCallback
import m.a.a.r.call
import network.ApiServiceProvider
import org.greenrobot.eventbus.EventBus

/** Asks whether to cancel the account; a cancelled account is logged out. */
class CancelAccountDialog(private val activity: Activity) {
    fun show() {
        AlertDialog.Builder(activity).setTitle("注销账号").setMessage("注销后账号将无法登录，确定注销吗？")
            .setNegativeButton("取消", null).setPositiveButton("注销") { _, _ -> cancel() }.show()
    }

    private fun cancel() = call(object : ApiCallback<Any>() {
        override fun onSuccess(data: Any) {
            // SessionUtil.clearSession runs before the post, so LogoutEvent handlers run after it.
            SessionUtil.clearSession(activity)
            EventBus.getDefault().post(LogoutEvent())
        }
    }) { ApiServiceProvider.getApiService().deleteUser(UnBindSecurity(null)) }
}
