/*
 * Shows any item as centered text; the string "bottom" gets a fixed end-of-list text instead.
 */
package lib.app.core.ui.item

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lib.app.core.adapter.ItemViewBinder

/** A row of text; the "bottom" mark that ends a list shows that there is no more. */
class TextItemBinder : ItemViewBinder() {
    override fun createView(parent: ViewGroup): View = TextView(parent.context).apply {
        gravity = Gravity.CENTER
        // The padding is in pixels: 24 above and 24 below.
        setPadding(0, 24, 0, 24)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A null item leaves the text empty; any other item shows its toString.
     */
    override fun bind(item: Any?, position: Int) {
        (itemView as TextView).text = if (item == "bottom") "已经到底了" else item?.toString()
    }
}
