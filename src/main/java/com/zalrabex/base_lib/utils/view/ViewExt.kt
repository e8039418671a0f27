/*
 * Throttles repeated clicks and switches a view between shown and gone.
 */
package com.zalrabex.base_lib.utils.view

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click unless this view's last accepted click was less than [interval] ms ago. */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    // This is kept per listener, and 0 means no click yet. With 500 ms, clicks at 1000, 1300 and
    // 1600 ms run, are dropped, then run, because a dropped click does not move this time.
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return@setOnClickListener
        lastClickTime = now
        action(it)
    }
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
