/*
 * Shows a message with cancel and login buttons; cancel only closes the dialog, and login opens
 * the login screen.
 */
package m.a.a.q

import android.app.AlertDialog
import android.content.Context
import shanghai.panewsApp.com.mine.UserLoginActivity

/** Tells the user that what they tapped needs a login, and offers it. */
class LoginDialog(private val context: Context) {
    fun show() {
        AlertDialog.Builder(context).setMessage("请先登录").setNegativeButton("取消", null)
            .setPositiveButton("去登录") { _, _ -> UserLoginActivity.launch(context) }.show()
    }
}
