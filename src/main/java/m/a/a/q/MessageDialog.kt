/*
 * Wraps an AlertDialog whose single button only closes it, exposing its message, show, dismiss and
 * a dismiss callback.
 */
package m.a.a.q

import android.app.AlertDialog
import android.content.Context

/** A message with an OK button; its listener hears when it is closed. */
class MessageDialog(context: Context) {
    /**
     * Built with an empty message so that setMessage can still change it after creation.
     */
    private val dialog = AlertDialog.Builder(context).setMessage("").setPositiveButton("知道了", null).create()

    fun interface DismissListener {
        fun onDismiss()
    }

    fun show() = dialog.show()

    fun setMessage(message: String?) = dialog.setMessage(message)

    /**
     * Each call replaces the previous dismiss listener.
     */
    fun setDismissListener(listener: DismissListener) = dialog.setOnDismissListener { listener.onDismiss() }

    fun dismiss() = dialog.dismiss()
}
