/*
 * Reads the RoundTextView attributes once in init, and sets the background only when a fill or a
 * border colour is given.
 */
package base.app.core.widget.style

import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import shanghai.panewsApp.com.R

/** Gives a view the rounded background its attributes ask for: a fill, a 1 px border and a corner radius. */
class ViewStyleHelper(view: View, attrs: AttributeSet?) {
    init {
        val array = view.context.obtainStyledAttributes(attrs, R.styleable.RoundTextView)
        if (array.hasValue(0) || array.hasValue(1)) {
            view.background = GradientDrawable().apply {
                setColor(array.getColor(0, 0))
                // Index 0 is the fill, 1 the border and 2 the radius. With only a border set, the
                // fill colour defaults to 0, which is transparent.
                if (array.hasValue(1)) setStroke(1, array.getColor(1, 0))
                cornerRadius = array.getDimension(2, 0f)
            }
        }
        array.recycle()
    }
}
