/*
 * Opens ShareHelper's link sheet with the app name and empty strings for the other texts.
 */
package app.core.lib.dialog

import android.app.Activity
import app.share.ShareHelper
import shanghai.panewsApp.com.R

/** Shares the app's site, through the app's link share sheet. */
class ShareDialog(private val activity: Activity) {
    fun show() = ShareHelper().showShareLink("", activity.getString(R.string.app_name), "", null)
}
