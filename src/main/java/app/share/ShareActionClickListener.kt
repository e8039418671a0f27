/*
 * Keeps its two arguments untyped and casts them by kind on click. Each kind must therefore be
 * built with the matching types, or the click throws.
 */
package app.share

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.View.OnClickListener
import appcontext.AppContextHolder
import com.kongzue.dialogx.dialogs.CustomDialog
import com.pa.news.R
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.saveBitmapToAlbum

/**
 * The sheets' "more" and download options, by [kind]: 13 (poster sheet) and 15 (link sheet) hand
 * the link to the system share sheet and close theirs; 14 saves the poster to the album, toasts
 * the result and, once saved, closes the sheet. [first] and [second] are what each kind is given.
 */
class ShareActionClickListener(
    private val shareHelper: ShareHelper,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // For kind 13, second is the link and first is the closing lambda.
            13 -> {
                shareLink(second as String?)
                (first as () -> Any?).invoke()
            }
            // For kind 14, first is the bitmap and second is the closing lambda. The success toast
            // and the closing run only if saving did not throw. A failure toasts its own message,
            // or the stored error text when it has none.
            14 -> runCatching {
                saveBitmapToAlbum(AppContextHolder.getAppContext(), first as Bitmap)
                myToast(AppContextHolder.getAppContext().getString(R.string.save_success))
                (second as () -> Any?).invoke()
            }.onFailure {
                myToast(it.message ?: AppContextHolder.getAppContext().getString(R.string.save_error))
            }
            else -> {
                // Any other kind, 15 included, takes second as the link and first as the
                // CustomDialog to dismiss.
                shareLink(second as String?)
                (first as CustomDialog).dismiss()
            }
        }
    }

    private fun shareLink(link: String?) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        shareHelper.findHostActivity()?.startActivity(Intent.createChooser(send, null))
    }
}
