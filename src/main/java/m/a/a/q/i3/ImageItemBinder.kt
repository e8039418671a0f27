/*
 * Binds one picture link into the shared picked-image layout and reports a delete tap as event
 * 102, leaving the removal to whoever listens; the item must be a String or null.
 */
package m.a.a.q.i3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import lib.app.core.adapter.ItemViewBinder
import m.a.a.b0.ImageLoader
import shanghai.panewsApp.com.R

/** An uploaded picture of a picture row (its link); a tap on its delete mark reports event 102. */
class ImageItemBinder : ItemViewBinder() {
    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(R.layout.item_picked_image, parent, false)

    override fun bind(item: Any?, position: Int) {
        ImageLoader.load(item as String?, itemView.findViewById<ImageView>(R.id.picked_image))
        // Setting the listener on every bind replaces the one left from the view's previous item.
        itemView.findViewById<View>(R.id.picked_delete).setOnClickListener { sendEvent(102) }
    }
}
