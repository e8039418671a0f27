/*
 * Adapts TabEditFrag callbacks that need the fragment instance to Kotlin's two-argument function
 * type. invoke casts its arguments and forwards them, with the stored frag, to the TabEditFrag
 * static method chosen by kind. Kinds 0 and 1 take an adapter and its RecyclerView; any other kind
 * takes a view holder and a position.
 */
package com.pa.news.ui.common;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class TabEditAdapterLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final TabEditFrag frag;

    public TabEditAdapterLambda(TabEditFrag frag, int kind) {
        this.kind = kind;
        this.frag = frag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    BindingAdapter adapter = (BindingAdapter) obj;
                    RecyclerView view = (RecyclerView) obj2;
                    return TabEditFrag.setupTabAdapter(frag, adapter, view);
                }
            case 1:
                {
                    BindingAdapter adapter = (BindingAdapter) obj;
                    RecyclerView view = (RecyclerView) obj2;
                    return TabEditFrag.setupOtherTabAdapter(frag, adapter, view);
                }
            default:
                {
                    BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
                    // Unboxing throws NullPointerException if the position argument is null.
                    int intValue = (Integer) obj2;
                    return TabEditFrag.onTabItemClick(frag, holder, intValue);
                }
        }
    }
}
