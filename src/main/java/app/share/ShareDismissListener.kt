/*
 * Dismisses the dialog it was built with when invoked with true, and does nothing otherwise.
 */
package app.share

import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * Told whether a WeChat link share was sent: a sent share closes the sheet, one that was not (no
 * WeChat) leaves it open. Both scenes' callbacks, [which] 0 and 1, do the same.
 */
class ShareDismissListener(private val dialog: CustomDialog, which: Int) : (Boolean) -> Unit {

    override fun invoke(sent: Boolean) {
        if (sent) dialog.dismiss()
    }
}
