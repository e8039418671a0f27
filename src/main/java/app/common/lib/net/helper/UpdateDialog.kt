/*
 * Builds its layout in init and wires the close button; the caller then chooses setNewVersion or
 * setLatestVersion to fill in the text and the button.
 */
package app.common.lib.net.helper

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import shanghai.panewsApp.com.R

/** Shows what the newest version brings: with a download button when it is newer than this one. */
class UpdateDialog(private val activity: Activity) : Dialog(activity) {
    init {
        setContentView(R.layout.dialog_old_update)
        // The close button only dismisses the dialog.
        findViewById<View>(R.id.update_close).setOnClickListener { dismiss() }
    }

    fun setNewVersion(content: String?, url: String?) {
        findViewById<TextView>(R.id.update_content).text = content
        findViewById<View>(R.id.update_button).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                dismiss()
                // Dismisses first, then opens the url with ACTION_VIEW in whatever app handles it.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    fun setLatestVersion(content: String?, url: String?) {
        // Shows fixed text and hides the download button.
        findViewById<TextView>(R.id.update_content).text = "已是最新版本"
        findViewById<View>(R.id.update_button).visibility = View.GONE
    }
}
