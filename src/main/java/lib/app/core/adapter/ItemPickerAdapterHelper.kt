/*
 * Maps each item to a binder class and numbers the classes, in the order first seen, as view
 * types. It creates one binder by reflection per view holder and links the binder back to the
 * adapter, so the binder's sendEvent reaches the listener. Binding stores the row's item and
 * position on the binder before calling bind.
 */
package lib.app.core.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter that picks each row's [ItemViewBinder] by the item ([getBinderClass]) and hands the
 * rows' events to its listener. It is told when the list has loaded its last page.
 */
abstract class ItemPickerAdapterHelper<T>(private var items: List<T>) :
    RecyclerView.Adapter<ItemPickerAdapterHelper.BinderHolder>() {
    private val binderClasses = ArrayList<Class<out ItemViewBinder>>()
    private var listener: ItemSelectListener<T>? = null
    private var loadFinished = false

    abstract fun getBinderClass(item: Any?, position: Int): Class<out ItemViewBinder>?

    fun setOnItemClickListener(listener: ItemSelectListener<T>) {
        this.listener = listener
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row.
     */
    fun setData(items: ArrayList<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setLoadFinished(finished: Boolean) {
        loadFinished = finished
    }

    fun isEmpty(): Boolean = items.isEmpty()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val binderClass = getBinderClass(items[position], position) ?: return -1
        // Classes A, B, A register once each, giving view types 0, 1, 0.
        if (binderClass !in binderClasses) binderClasses.add(binderClass)
        return binderClasses.indexOf(binderClass)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BinderHolder {
        // Binder classes need a no-argument constructor, and the adapter is attached before
        // createView runs.
        val binder = binderClasses[viewType].getDeclaredConstructor().newInstance()
        binder.adapter = this
        binder.itemView = binder.createView(parent)
        return BinderHolder(binder)
    }

    override fun onBindViewHolder(holder: BinderHolder, position: Int) {
        // Holders are reused across rows, so the position and item are set again on every bind.
        holder.binder.position = position
        holder.binder.item = items[position]
        holder.binder.bind(items[position], position)
    }

    @Suppress("UNCHECKED_CAST")
    internal fun itemEvent(binder: ItemViewBinder, item: Any?, position: Int, id: Int) {
        // The cast is unchecked, and with no listener the event is dropped.
        listener?.onItemSelected(binder, item as T, position, id)
    }

    class BinderHolder(val binder: ItemViewBinder) : RecyclerView.ViewHolder(binder.itemView)

    /** Event [id] happened on the row of [item] at [position]. */
    fun interface ItemSelectListener<T> {
        fun onItemSelected(binder: ItemViewBinder, item: T, position: Int, id: Int)
    }
}
