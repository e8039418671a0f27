/*
 * Starts a view intent for a link; a null or empty link does nothing.
 */
package m.a.a.b0

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a link with whatever handles it: a web page in the browser, an app link in the app that declares it. */
object UrlRouter {
    @JvmStatic
    fun open(url: String?, context: Context) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starting an activity from a context that is not an activity needs a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When nothing handles the link, the error is only printed and the user sees nothing.
            e.printStackTrace()
        }
    }
}
