/*
 * A RelativeLayout that guards against double taps by disabling itself for a fixed time after each
 * click.
 */
package com.pa.news.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** A RelativeLayout that, once clicked, stays disabled until its countdown ends, so one tap is not taken twice. */
class CountDownRlt @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    override fun performClick(): Boolean {
        // The click listener runs first, while the view is still enabled.
        val handled = super.performClick()
        isEnabled = false
        // Re-enables the view COUNT_DOWN_MILLIS (1,000) ms after the click. Taps during that
        // second are ignored.
        postDelayed({ isEnabled = true }, COUNT_DOWN_MILLIS)
        return handled
    }

    companion object {
        const val COUNT_DOWN_MILLIS = 1000L
    }
}
