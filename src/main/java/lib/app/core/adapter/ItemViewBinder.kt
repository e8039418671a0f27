/*
 * The adapter sets itemView, adapter, position and item; subclasses only build the view and bind
 * to it.
 */
package lib.app.core.adapter

import android.view.View
import android.view.ViewGroup

/**
 * One row kind of an [ItemPickerAdapterHelper]: makes the row's view and binds an item to it. A binder
 * reports a tap or another event on its row with [sendEvent].
 */
abstract class ItemViewBinder {
    /**
     * The adapter sets this right after createView; reading it before then throws.
     */
    lateinit var itemView: View
    internal var adapter: ItemPickerAdapterHelper<*>? = null
    internal var position = 0
    internal var item: Any? = null

    abstract fun createView(parent: ViewGroup): View

    abstract fun bind(item: Any?, position: Int)

    /** Tells the adapter's listener that event [id] happened on this row. */
    fun sendEvent(id: Int) {
        // Before an adapter is attached, nothing is sent.
        adapter?.itemEvent(this, item, position, id)
    }
}
