/*
 * One-argument callback that keeps a view holder. invoke casts its argument to DefaultDecoration
 * and forwards it, with the stored holder, to onHolderDecoration for kind 0 and to
 * onOtherHolderDecoration otherwise.
 */
package com.pa.news.ui.common;

import com.drake.brv.BindingAdapter;
import com.drake.brv.DefaultDecoration;

import kotlin.jvm.functions.Function1;

public final class TabEditHolderLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    /**
     * Fixed at construction; every invoke on this instance uses the same holder.
     */
    public final BindingAdapter.BindingViewHolder holder;

    public TabEditHolderLambda(BindingAdapter.BindingViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return TabEditFrag.onHolderDecoration(holder, (DefaultDecoration) obj);
            default:
                return TabEditFrag.onOtherHolderDecoration(holder, (DefaultDecoration) obj);
        }
    }
}
