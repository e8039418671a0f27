/*
 * Builds a new AlertDialog on each show; only its positive button calls the listener.
 */
package app.client.core.dialog

import android.app.AlertDialog
import android.content.Context

/** Asks the user to agree to the user agreement and the privacy policy; its listener hears the agreement. */
class AgreementDialog(private val context: Context) {
    private var listener: OnAgreeListener? = null

    fun interface OnAgreeListener {
        fun onAgree()
    }

    fun setOnAgreeListener(listener: OnAgreeListener) {
        this.listener = listener
    }

    fun show() {
        AlertDialog.Builder(context).setTitle("用户协议及隐私政策").setMessage("请阅读并同意《用户协议》和《隐私政策》")
            .setNegativeButton("不同意", null).setPositiveButton("同意") { _, _ -> listener?.onAgree() }.show()
    }
}
