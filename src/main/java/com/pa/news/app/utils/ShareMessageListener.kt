/*
 * A click listener whose four constructor values mean different things depending on kind.
 */
package com.pa.news.app.utils

import android.view.View
import app.share.ShareHelper
import com.kongzue.dialogx.dialogs.CustomDialog
import com.pa.news.ui.msg.child.CopyLinkListener

/**
 * The link sheet's text options, by [kind]: 9 shares the link, title and description as text to
 * Weibo (first to fourth: the ShareHelper, link, title, description); 10 copies the same text and
 * closes the sheet (first to fourth: the dialog, title, description, link).
 */
class ShareMessageListener(
    private val kind: Int,
    private val first: Any,
    private val second: String,
    private val third: String,
    private val fourth: String
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            9 -> {
                // For kind 9, first must be a ShareHelper.
                val shareHelper = first as ShareHelper
                // Nothing happens when no host activity is found.
                shareHelper.findHostActivity()?.let { shareHelper.shareTextToWeibo(it, second, third, fourth) }
            }
            else -> {
                // Every kind other than 9 takes this path. Title, description and link are joined
                // on separate lines, and first must be a CustomDialog.
                CopyLinkListener("$second\n$third\n$fourth", 3).onClick(v)
                (first as CustomDialog).dismiss()
            }
        }
    }
}
