/*
 * A click listener that puts one fixed string, given when it is built, on the system clipboard and
 * confirms it with a toast.
 */
package com.pa.news.ui.msg.child

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import appcontext.AppContextHolder
import com.zalrabex.base_lib.utils.myToast

/**
 * Copies [text] to the clipboard and shows it. [kind] 2 is the poster sheet's copy option, 3 the
 * link sheet's; both do the same.
 */
class CopyLinkListener(private val text: String?, kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // The clipboard is reached through the app-wide context, so nothing is taken from the
        // clicked view. Every tap copies the same stored text.
        val cm = AppContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Setting the primary clip replaces whatever the clipboard held before.
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
        myToast(text)
    }
}
