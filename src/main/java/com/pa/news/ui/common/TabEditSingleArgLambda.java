/*
 * Single-argument callback tied to a TabEditFrag: invoke passes the stored frag plus its argument
 * to a TabEditFrag static method picked by kind. Kind 1 expects an ImmersionBar, and every other
 * kind expects a BindingViewHolder.
 */
package com.pa.news.ui.common;

import com.drake.brv.BindingAdapter;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function1;

public final class TabEditSingleArgLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final TabEditFrag frag;

    public TabEditSingleArgLambda(TabEditFrag frag, int kind) {
        this.kind = kind;
        this.frag = frag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return TabEditFrag.onBindTabHolder(frag, (BindingAdapter.BindingViewHolder) obj);
            case 1:
                return TabEditFrag.configureImmersionBar(frag, (ImmersionBar) obj);
            case 2:
                return TabEditFrag.onBindOtherTabHolder(frag, (BindingAdapter.BindingViewHolder) obj);
            // Any kind other than 0, 1 or 2, negatives included, binds the title holder.
            default:
                return TabEditFrag.onBindTitleHolder(frag, (BindingAdapter.BindingViewHolder) obj);
        }
    }
}
