/*
 * A Dialog built with an explicit theme, whose touch dispatch hands every event to Dialog and
 * returns its result unchanged.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent

class TouchAwareDialog(context: Context, theme: Int) : Dialog(context, theme) {
    override fun dispatchTouchEvent(event: MotionEvent): Boolean =
        super.dispatchTouchEvent(event)
}
