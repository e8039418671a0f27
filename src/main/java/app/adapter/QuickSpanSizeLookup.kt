/*
 * Works out grid span sizes for a QuickGridLayoutManager whose adapter may be a ConcatAdapter.
 * Each position is first mapped to the adapter that owns it. A SpanFullAdapter fills the whole
 * row. Otherwise the optional delegate decides, and with no adapter or no delegate every item
 * takes one span.
 */
package app.adapter

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager
import span.SpanFullAdapter

class QuickSpanSizeLookup(val manager: QuickGridLayoutManager) : GridLayoutManager.SpanSizeLookup() {
    var delegate: GridLayoutManager.SpanSizeLookup? = null

    override fun getSpanSize(position: Int): Int {
        val adapter = this.manager.b

        if (adapter != null) {
            val first: RecyclerView.Adapter<*>?
            val secondValue: Int
            if (adapter is ConcatAdapter) {
                // A ConcatAdapter maps the global position to the child adapter and its local
                // position. For example, position 5 with a first child of 3 items resolves to the
                // second child at local position 2.
                val pair = adapter.getWrappedAdapterAndPosition(position)
                first = pair.first
                secondValue = pair.second
            } else {
                first = adapter
                secondValue = position
            }

            if (first is SpanFullAdapter) {
                return this.manager.spanCount
            }
            if (first is BaseQuickAdapter<*, *>) {
                val itemViewType = first.getItemViewType(secondValue)
                first.f(itemViewType)
            }
            val spanLookup = this.delegate
            if (spanLookup != null) {
                // The delegate gets the global position, not the local one.
                return spanLookup.getSpanSize(position)
            }
        }
        return 1
    }
}
