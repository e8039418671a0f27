/*
 * The corner radius is half the shorter side, so a square view becomes a circle and a 100×60 view
 * a pill.
 */
package com.zalrabex.base_lib.utils.view

import android.content.Context
import android.util.AttributeSet

/** An image drawn inside a circle (an avatar). */
class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RoundImageView(context, attrs) {
    override fun cornerRadius(width: Int, height: Int) = minOf(width, height) / 2f
}
