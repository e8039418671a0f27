/*
 * Reuses the picked-image layout for the add cell and makes the whole cell one button that reports
 * event 101.
 */
package m.a.a.q.i3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lib.app.core.adapter.ItemViewBinder
import shanghai.panewsApp.com.R

/** The "add a picture" cell of a picture row; a tap reports event 101. */
class PlaceholderItemBinder : ItemViewBinder() {
    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(R.layout.item_picked_image, parent, false)

    override fun bind(item: Any?, position: Int) {
        // The layout carries a delete mark meant for real pictures; the add cell hides it, so only
        // the whole-cell tap remains.
        itemView.findViewById<View>(R.id.picked_delete).visibility = View.GONE
        itemView.setOnClickListener { sendEvent(101) }
    }
}
