/*
 * Clips the image's drawing to a rounded-rectangle path that is rebuilt whenever the size changes;
 * subclasses choose the radius.
 */
package com.zalrabex.base_lib.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image drawn inside a rectangle with rounded corners. */
open class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val clip = Path()

    /**
     * This is 8 dp in pixels, so 24 at density 3.
     */
    protected open fun cornerRadius(width: Int, height: Int): Float = 8 * resources.displayMetrics.density

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val radius = cornerRadius(w, h)
        clip.reset()
        clip.addRoundRect(0f, 0f, w.toFloat(), h.toFloat(), radius, radius, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // Only what super.onDraw draws is clipped, because the background is drawn before onDraw.
        // Restoring the canvas keeps the clip off any later drawing.
        val saved = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
    }
}
