/*
 * Binds a link-share dialog layout. The cancel button dismisses through DialogDismissClickListener
 * and the download row is hidden. Each remaining row gets a listener carrying the dialog and some
 * or all of the title, content, link and image strings.
 */
package app.share

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pa.news.R
import com.pa.news.app.utils.ShareMessageListener
import com.pa.news.ui.dialog_common.DialogDismissClickListener
import com.pa.news.ui.msg.child.CopyLinkListener
import com.zalrabex.base_lib.utils.view.visibleOrGone

class ShareDialogBinder(
    private val shareManager: ShareHelper,
    private val shareTitle: String,
    private val shareContent: String,
    private val shareLink: String,
    private val shareImage: String,
    layoutRes: Int
) : OnBindView<CustomDialog>(layoutRes) {

    override fun onBind(dialog: CustomDialog, v: View) {
        v.findViewById<ImageView>(R.id.btnCancel).setOnClickListener(DialogDismissClickListener(dialog, 2))
        var shareWx: LinearLayout = v.findViewById(R.id.shareWx)
        var shareWxF: LinearLayout = v.findViewById(R.id.shareWxF)
        var shareWeibo: LinearLayout = v.findViewById(R.id.shareWeibo)
        var shareMore: LinearLayout = v.findViewById(R.id.shareMore)
        var shareDown: LinearLayout = v.findViewById(R.id.shareDown)
        var shareWait: LinearLayout = v.findViewById(R.id.shareWait)
        var copyLink: LinearLayout = v.findViewById(R.id.copyLink)
        // The download row is hidden and gets no listener in this dialog.
        shareDown.visibleOrGone(false)
        // Modes 0 and 1 of ShareOptionClickListener call ShareHelper.shareLinkToWeChat with that
        // number and dismiss through ShareDismissListener.
        shareWx.setOnClickListener(ShareOptionClickListener(shareManager, this.shareTitle, this.shareContent, this.shareLink, this.shareImage, dialog, 0))
        shareWxF.setOnClickListener(ShareOptionClickListener(shareManager, this.shareTitle, this.shareContent, this.shareLink, this.shareImage, dialog, 1))
        // ShareMessageListener takes a leading code, and its remaining arguments depend on that
        // code. Code 9 receives the manager, while code 10 for the wait row receives the dialog,
        // with the strings in a different order.
        shareWeibo.setOnClickListener(ShareMessageListener(9, this.shareManager, this.shareTitle, this.shareContent, this.shareLink))
        // Code 15 of ShareActionClickListener gets the dialog and only the title string.
        shareMore.setOnClickListener(ShareActionClickListener(shareManager, 15, dialog, this.shareTitle))
        shareWait.setOnClickListener(ShareMessageListener(10, dialog, this.shareContent, this.shareLink, this.shareTitle))
        // shareTitle holds the link (ShareHelper passes url, title, description, image in that
        // order), so the link is copied; the trailing 3 selects the listener's mode.
        copyLink.setOnClickListener(CopyLinkListener(this.shareTitle, 3))
    }
}
