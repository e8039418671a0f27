/*
 * Binds ColumnItem rows of a list to a ColumnTopView, created full-width and as tall as its
 * content.
 */
package lib.app.core.subject.binder

import android.view.View
import android.view.ViewGroup
import app.core.common.column.model.ColumnItem
import lib.app.core.adapter.ItemViewBinder
import shanghai.panewsApp.com.index.widgets.ColumnTopView

/** A column row: its card, with a follow button, opening the column. */
class ColumnItemBinder : ItemViewBinder() {
    override fun createView(parent: ViewGroup): View = ColumnTopView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * An item that is not a ColumnItem throws ClassCastException.
     */
    override fun bind(item: Any?, position: Int) = (itemView as ColumnTopView).setupData(item as ColumnItem)
}
