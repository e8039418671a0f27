/*
 * Binds a blurred share dialog layout. It stores the layout's blur view in the caller's ref,
 * builds one dismiss action, and wires each share row to a listener that carries the share data.
 */
package app.share

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pa.news.R
import com.pa.news.ui.ActionDispatcher
import com.pa.news.ui.msg.child.CopyLinkListener
import kotlin.jvm.internal.Ref

class BlurShareDialogBinder(
    private val blurViewRef: Ref.ObjectRef<View?>,
    private val shareManager: ShareHelper,
    private val shareUrl: String?,
    private val shareText: String?,
    private val shareTitle: String?,
    private val shareBitmap: Bitmap,
    dialogLayoutRes: Int
) : OnBindView<CustomDialog>(dialogLayoutRes) {

    override fun onBind(dialog: CustomDialog, v: View) {
        var shareWx: LinearLayout = v.findViewById(R.id.shareWx)
        var shareWxF: LinearLayout = v.findViewById(R.id.shareWxF)
        var shareWeibo: LinearLayout = v.findViewById(R.id.shareWeibo)
        var shareMore: LinearLayout = v.findViewById(R.id.shareMore)
        var shareDown: LinearLayout = v.findViewById(R.id.shareDown)
        var copyLink: LinearLayout = v.findViewById(R.id.copyLink)
        // The blur view found in this layout is written into the caller's ref, which the
        // ActionDispatcher below also receives.
        blurViewRef.element = v.findViewById(R.id.blurView)
        // This single ActionDispatcher, built with code 9, the ref and the dialog, is given to the
        // cancel button and to every share row except copy link.
        val onDismiss = ActionDispatcher(9, this.blurViewRef, dialog)
        v.findViewById<ImageView>(R.id.btnCancel).setOnClickListener { onDismiss() }
        // The trailing 0, 1 and 2 select the FragClickListener mode for the three rows. The more
        // and download rows instead use ShareActionClickListener codes 13 and 14, and only the
        // download row gets the bitmap.
        shareWx.setOnClickListener(FragClickListener(shareManager, this.shareUrl, this.shareText, this.shareTitle, onDismiss, 0))
        shareWxF.setOnClickListener(FragClickListener(shareManager, this.shareUrl, this.shareText, this.shareTitle, onDismiss, 1))
        shareWeibo.setOnClickListener(FragClickListener(shareManager, this.shareUrl, this.shareText, this.shareTitle, onDismiss, 2))
        shareMore.setOnClickListener(ShareActionClickListener(shareManager, 13, onDismiss, this.shareUrl))
        shareDown.setOnClickListener(ShareActionClickListener(shareManager, 14, shareBitmap, onDismiss))
        copyLink.setOnClickListener(CopyLinkListener(this.shareUrl, 2))
    }
}
