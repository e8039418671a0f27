/*
 * Sizes are derived from 6 dp: at density 3, the horizontal padding and the right margin are 18 px
 * and the vertical padding is 9 px.
 */
package app.core.base.view

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import shanghai.panewsApp.com.R

/** A tag of a share poster: its name on the tag background, spaced for a FlowLayout. */
object TagViewFactory {
    @JvmStatic
    fun create(context: Context, tag: String?): View = TextView(context).apply {
        text = tag
        // Set in sp, so the text scales with the user's font size.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        val padding = (6 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        setBackgroundResource(R.drawable.flow_tag_bg)
        // MarginLayoutParams, so the parent can read the right margin that spaces the tags apart.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { rightMargin = padding }
    }
}
