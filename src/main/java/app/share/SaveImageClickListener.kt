/*
 * A click listener whose mode is fixed by its constructor. Code 0 shares the bitmap and dismisses
 * the dialog. Code 1 saves the bitmap to the album, shows a success toast and dismisses the
 * dialog.
 */
package app.share

import android.graphics.Bitmap
import android.view.View
import android.view.View.OnClickListener
import appcontext.AppContextHolder
import com.kongzue.dialogx.dialogs.CustomDialog
import com.pa.news.R
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.saveBitmapToAlbum
import com.zalrabex.base_lib.utils.shareImage

class SaveImageClickListener private constructor(
    private val code: Int,
    private val bitmap: Bitmap,
    private val dialog: CustomDialog
) : OnClickListener {

    constructor(
        bitmap: Bitmap,
        dialog: CustomDialog
    ) : this(code = 0,bitmap,dialog)

    /**
     * The owner only selects code 1; it is not stored.
     */
    constructor(
        owner: ShareImageBinder,
        bitmap: Bitmap,
        dialog: CustomDialog
    ) : this(code = 1,bitmap,dialog)

    override fun onClick(v: View) {
        when (this.code) {
            0 -> {
                shareImage(bitmap)
                dialog.dismiss()
            }
            else -> {
                // If saving throws, dismiss is never reached, so the dialog stays open and the
                // exception message, or the fallback error string, is shown.
                kotlin.runCatching {
                    AppContextHolder.getContext().saveBitmapToAlbum(bitmap)
                    myToast(AppContextHolder.getContext().getString(R.string.save_success))
                    dialog.dismiss()
                }.onFailure {
                    myToast(it.message ?: AppContextHolder.getContext().getString(R.string.save_error))
                }}
        }
    }

}
