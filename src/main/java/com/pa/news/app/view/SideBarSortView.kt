/*
 * Draws A to Z in equal slots down the view's height and maps touch positions back to those slots.
 */
package com.pa.news.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.pa.news.R

/** The letters A to Z down its height; a touch tells [onLetterTouched] the letter under the finger, and null when it lifts. */
class SideBarSortView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    /**
     * Called with a letter when the touched slot changes, and with null when the touch ends.
     */
    var onLetterTouched: ((String?) -> Unit)? = null
    /**
     * -1 means no letter is touched, so the first DOWN always reports.
     */
    private var touched = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.dialog_text_secondary)
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    override fun onDraw(canvas: Canvas) {
        // Each letter gets height / 26. At a height of 520, each slot is 20 pixels tall.
        val slot = height / LETTERS.size.toFloat()
        LETTERS.forEachIndexed { i, letter ->
            canvas.drawText(letter, width / 2f, slot * (i + 0.5f) + paint.textSize / 3, paint)
        }
    }

    /**
     * The letter index is the finger's y as a share of the height times 26. Finger positions
     * beyond the edges are clamped to A or Z.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // For example, y = 100 at height 520 gives 100 / 520 × 26 = 5, which is "F".
                val i = (event.y / height * LETTERS.size).toInt().coerceIn(0, LETTERS.size - 1)
                // Reports only when the finger crosses into a new slot.
                if (i != touched) {
                    touched = i
                    onLetterTouched?.invoke(LETTERS[i])
                }
            }
            else -> {
                // Any other action, such as UP or CANCEL, clears the touch and reports null.
                touched = -1
                onLetterTouched?.invoke(null)
            }
        }
        // Always consumes the event, so the MOVE events that follow keep arriving here.
        return true
    }

    companion object {
        val LETTERS = ('A'..'Z').map { it.toString() }
    }
}
