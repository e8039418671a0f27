/*
 * Stand-in for BRV's DefaultDecoration (com.github.liangjingkanji:BRV), which is not served: spacing of the set width
 * between the rows of a list, or between the cells of a grid.
 */
package com.drake.brv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var orientation = DividerOrientation.HORIZONTAL
    private var size = 1

    /** [width] in dp when [dp] is true, else in pixels. */
    fun setDivider(width: Int, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).toInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (orientation == DividerOrientation.GRID) {
            val column = position % spanCount
            outRect.left = column * size / spanCount
            outRect.right = size - (column + 1) * size / spanCount
        }
        if (position >= spanCount) outRect.top = size
    }
}
