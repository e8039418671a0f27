/*
 * Holds the state of a two-finger zoom and turns finger distances into a scale factor. The
 * GestureDetector is built with a listener that receives this object, and getScale reads mode
 * together with the initial and current distances.
 */
package app.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.ViewConfiguration
import ui.gesture.ViewGestureListener
import zoom.OnZoomListener

class PinchZoomDetector(context: Context, val listener: OnZoomListener) {
    var mode = 0
    var startX = 0f
    var startY = 0f
    var lastDistance = 0f
    var currentDistance = 0f
    var initialDistance = 0f
    var shrinking = false
    var pending = false

    /**
     * A starting span at or below twice the touch slop is too small to scale from, so getScale
     * returns 1 while scaling.
     */
    val minSpan = ViewConfiguration.get(context).scaledTouchSlop * 2
    val scaleEnabled = true
    val moveEnabled = true
    val gestureDetector = GestureDetector(context, ViewGestureListener(this, 1))

    fun isScaling(): Boolean = this.mode != 0

    fun getScale(): Float {
        var f: Float
        if (isScaling()) {
            // While scaling, the ratio is damped to half of the relative change around 1
            val z = (this.shrinking && this.currentDistance < this.initialDistance) || (!this.shrinking && this.currentDistance > this.initialDistance)
            // For example, initialDistance 400 and currentDistance 300 give abs 0.125, so a
            // shrinking gesture yields 1.125 and a growing one yields 0.875.
            val abs = Math.abs(1.0f - (this.currentDistance / this.initialDistance)) * 0.5f
            return if (this.initialDistance <= this.minSpan) {
                1.0f
            } else {
                if (z) 1.0f + abs else 1.0f - abs
            }
        }
        // Outside scaling the plain ratio is returned, and it falls back to 1 when initialDistance
        // is not positive, which avoids dividing by zero.
        f = if (this.initialDistance > 0.0f) this.currentDistance / this.initialDistance else 1.0f
        return f
    }
}
