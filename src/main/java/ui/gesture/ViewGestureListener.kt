/*
 * Dispatches gesture callbacks by kind. Kind 0 treats target as a TouchableView, passes long
 * presses to its long-click listener and reports flings as unhandled. Kind 1 treats target as a
 * PinchZoomDetector and, on a double tap, stores the tap position and sets mode 1. All other
 * callbacks use the default behavior.
 */
package ui.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import app.gesture.PinchZoomDetector

internal class ViewGestureListener(private val target: Any, private val kind: Int) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException when target is not a TouchableView, even
                // though the fling is then ignored.
                target as TouchableView
                false
            }

            else -> super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    override fun onLongPress(e: MotionEvent) {
        when (kind) {
            0 -> {
                target as TouchableView
                val listener = target.onLongClickListener
                listener?.onLongClick(target.view)
            }

            else -> super.onLongPress(e)
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return when (kind) {
            1 -> {
                val detector = target as PinchZoomDetector
                detector.startX = e.x
                detector.startY = e.y

                detector.mode = 1
                true
            }

            else -> super.onDoubleTap(e)
        }
    }

}
