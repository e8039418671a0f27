/*
 * Stand-in for BRV's PageRefreshLayout (com.github.liangjingkanji:BRV), which is not served: the view its layouts
 * inflate around a list (the first RecyclerView within). refresh() runs the onRefresh block; once a page has finished
 * with more to come, scrolling the list to its end runs the onLoadMore block; showEmpty() lays the empty layout over
 * the list. It has no pull gesture.
 */
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView

/**
 * Extends FrameLayout, unlike BRV's PageRefreshLayout, which extends SmartRefreshLayout, so none
 * of that class's header, footer or gesture API exists here.
 */
open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    @LayoutRes
    var emptyLayout = View.NO_ID
    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null
    private var emptyBlock: (View.(Any?) -> Unit)? = null
    private var loading = false
    private var hasMore = false
    private var enableLoadMore = true
    private var emptyView: View? = null

    fun onRefresh(block: PageRefreshLayout.() -> Unit) = apply { refreshBlock = block }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit) = apply { loadMoreBlock = block }

    fun onEmpty(block: View.(Any?) -> Unit) = apply { emptyBlock = block }

    fun setEnableLoadMore(enabled: Boolean) {
        enableLoadMore = enabled
    }

    fun refresh() {
        loading = true
        refreshBlock?.invoke(this)
    }

    fun showLoading() = refresh()

    /** Ends the running refresh or load; after a success, [hasMore] tells whether the end of the list loads more. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        loading = false
        if (success) this.hasMore = hasMore
    }

    fun showEmpty(tag: Any? = null) {
        showContent()
        emptyView = LayoutInflater.from(context).inflate(emptyLayout, this, false).also {
            addView(it)
            emptyBlock?.invoke(it, tag)
        }
    }

    fun showContent() {
        emptyView?.let(::removeView)
        emptyView = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        descendants.filterIsInstance<RecyclerView>().firstOrNull()?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val block = loadMoreBlock ?: return
                if (enableLoadMore && hasMore && !loading && !recyclerView.canScrollVertically(1)) {
                    loading = true
                    block(this@PageRefreshLayout)
                }
            }
        })
    }
}
