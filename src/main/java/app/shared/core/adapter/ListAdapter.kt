/*
 * Gives every row the one binder class passed in, whatever the item is, and replaces the items as
 * a whole.
 */
package app.shared.core.adapter

import lib.app.core.adapter.ItemPickerAdapterHelper
import lib.app.core.adapter.ItemViewBinder

/** A list whose rows are all of one kind. */
class ListAdapter<T>(private val binderClass: Class<out ItemViewBinder>) : ItemPickerAdapterHelper<T>(ArrayList()) {
    override fun getBinderClass(item: Any?, position: Int) = binderClass

    /**
     * The adapter is handed a copy, so later changes to the caller's list do not reach it.
     */
    fun setItems(items: List<T>) = setData(ArrayList(items))

    fun setOnItemSelectListener(listener: ItemSelectListener<T>) = setOnItemClickListener(listener)
}
