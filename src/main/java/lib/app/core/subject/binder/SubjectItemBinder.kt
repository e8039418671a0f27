/*
 * Binds SubjectItem rows of a list to a SubjectRecomHalf, created full-width and as tall as its
 * content.
 */
package lib.app.core.subject.binder

import android.view.View
import android.view.ViewGroup
import lib.app.core.adapter.ItemViewBinder
import lib.app.core.subject.model.SubjectItem
import shanghai.panewsApp.com.subject.widgets.SubjectRecomHalf

/** A subject row: its card, opening the subject. */
class SubjectItemBinder : ItemViewBinder() {
    override fun createView(parent: ViewGroup): View = SubjectRecomHalf(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * An item that is not a SubjectItem throws ClassCastException.
     */
    override fun bind(item: Any?, position: Int) = (itemView as SubjectRecomHalf).setData(item as SubjectItem)
}
