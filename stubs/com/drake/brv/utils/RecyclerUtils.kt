/*
 * Stand-in for BRV's RecyclerUtils (com.github.liangjingkanji:BRV), which is not served: the RecyclerView extensions
 * that set a layout manager, a divider and a BindingAdapter.
 */
package com.drake.brv.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration

val RecyclerView.bindingAdapter get() = adapter as BindingAdapter

@Suppress("UNCHECKED_CAST")
val RecyclerView.mutable get() = bindingAdapter.models as MutableList<Any?>

/**
 * Takes only an orientation; BRV's linear also takes reverseLayout, scrollEnabled and
 * stackFromEnd.
 */
fun RecyclerView.linear(@RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL) = apply {
    layoutManager = LinearLayoutManager(context, orientation, false)
}

fun RecyclerView.grid(spanCount: Int) = apply {
    layoutManager = GridLayoutManager(context, spanCount)
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit) = apply {
    addItemDecoration(DefaultDecoration(context).apply(block))
}

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}
