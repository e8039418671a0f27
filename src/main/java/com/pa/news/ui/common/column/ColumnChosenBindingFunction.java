/*
 * Adapts static ColumnChosenFrag callbacks to Kotlin's two-argument function type. One class can
 * then serve as an item-click handler or as a list setup block, chosen by the tag given at
 * construction.
 */
package com.pa.news.ui.common.column;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class ColumnChosenBindingFunction implements Function2 {
    public final ColumnChosenFrag frag;
    /**
     * Chooses the target in invoke: 0 is the item click, 1 is the column list setup, and any other
     * value is the chosen list setup.
     */
    public final int type;

    public ColumnChosenBindingFunction(ColumnChosenFrag columnChosenFrag, int type) {
        this.type = type;
        this.frag = columnChosenFrag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0:
                // The second argument arrives boxed and is unboxed here, so a null position throws
                // NullPointerException.
                return ColumnChosenFrag.onItemClick(this.frag, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 1:
                return ColumnChosenFrag.setupColumnList(this.frag, (BindingAdapter) first, (RecyclerView) second);
            default:
                return ColumnChosenFrag.setupChosenList(this.frag, (BindingAdapter) first, (RecyclerView) second);
        }
    }
}
