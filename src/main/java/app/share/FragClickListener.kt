/*
 * Looks up the host activity from ShareHelper on each click and passes the stored texts, with
 * nulls as empty strings, to ShareHelper's WeChat or Weibo share.
 */
package app.share

import android.view.View
import android.view.View.OnClickListener

/**
 * The poster sheet's WeChat and Weibo options: [which] 0 and 1 send the link to WeChat chat and
 * moments, closing the sheet once sent; 2 shares it as text to Weibo and closes the sheet.
 */
class FragClickListener(
    private val shareHelper: ShareHelper,
    private val url: String?,
    private val title: String?,
    private val description: String?,
    private val onDismiss: () -> Any?,
    private val which: Int
) : OnClickListener {

    override fun onClick(v: View) {
        // Without a host activity the click does nothing.
        val activity = shareHelper.findHostActivity() ?: return
        when (which) {
            // For WeChat the sheet closes only when the callback reports true. Any which other
            // than 0 and 1 takes the Weibo path.
            0, 1 -> ShareHelper.shareLinkToWeChat(
                which, activity, url.orEmpty(), title.orEmpty(), description.orEmpty(), "", { if (it) onDismiss() }, shareHelper
            )
            else -> {
                shareHelper.shareTextToWeibo(activity, url.orEmpty(), title.orEmpty(), description.orEmpty())
                onDismiss()
            }
        }
    }
}
