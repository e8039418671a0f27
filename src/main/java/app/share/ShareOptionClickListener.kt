/*
 * One listener class serves two unrelated dialogs: its slots are typed Any? and are cast back in
 * onClick according to targetValue. The share constructor stores a ShareHelper and four strings
 * for modes 0 and 1, which send a link through ShareHelper.shareLinkToWeChat. The other
 * constructor fixes mode 2 and stores a BooleanRef and four TextViews in the same slots, which are
 * forwarded to onOptionClick.
 */
package app.share

import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.pa.news.ui.dialog_common.`AppDialogKt$showUserAgreementLegacy$1`
import kotlin.jvm.internal.Ref

class ShareOptionClickListener private constructor(
    private val targetValue: Int,
    private val shareManager: Any?,
    private val title: Any?,
    private val content: Any?,
    private val link: Any?,
    private val image: Any?,
    private val dialog: CustomDialog
) : OnClickListener {

    /**
     * Fixes targetValue at 2 and reuses the shareManager, title, content, link and image slots for
     * the ref and the four option views, in that order.
     */
    constructor(
        checkedRef: Ref.BooleanRef,
        dialog: CustomDialog,
        firstOption: TextView,
        secondOption: TextView,
        thirdOption: TextView,
        fourthOption: TextView
    ) : this(2, checkedRef, firstOption, secondOption, thirdOption, fourthOption, dialog)

    /**
     * targetValue must be 0 or 1 here, because any other value reaches the else branch, whose
     * casts to BooleanRef and TextView throw ClassCastException for these arguments.
     */
    constructor(
        shareManager: ShareHelper,
        title: String,
        content: String,
        link: String,
        image: String,
        dialog: CustomDialog,
        targetValue: Int
    ) : this(targetValue, shareManager, title, content, link, image, dialog)

    override fun onClick(v: View) {
        when (this.targetValue) {
            0 -> {
                val shareManager = this.shareManager as ShareHelper
                shareManager.findHostActivity()?.let {
                    // Mode 0 passes ShareDismissListener code 1, while mode 1 passes code 0.
                    ShareHelper.shareLinkToWeChat(
                        0,
                        it,
                        this.title as String,
                        this.content as String,
                        this.link as String,
                        this.image as String,
                        ShareDismissListener(dialog, 1),
                        shareManager
                    )
                }
            }
            1 -> {
                val shareManager = this.shareManager as ShareHelper
                shareManager.findHostActivity()?.let {
                    ShareHelper.shareLinkToWeChat(
                        1,
                        it,
                        this.title as String,
                        this.content as String,
                        this.link as String,
                        this.image as String,
                        ShareDismissListener(this.dialog, 0),
                        shareManager
                    )
                }
            }
            else -> `AppDialogKt$showUserAgreementLegacy$1`.onOptionClick(
                this.shareManager as Ref.BooleanRef,
                this.dialog,
                this.title as TextView,
                this.content as TextView,
                this.link as TextView,
                this.image as TextView,
                v
            )
        }
    }
}
