/*
 * A RecyclerView that stops its ancestors from intercepting its touches.
 */
package com.pa.news.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** A list inside a dialog: it keeps its touches, so dragging it scrolls the list and does not move the dialog. */
class InterceptRcv @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Sent on every event, DOWN included, and passed up the whole parent chain, so no ancestor
        // can take over the gesture.
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
