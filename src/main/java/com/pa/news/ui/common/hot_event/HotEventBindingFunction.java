/*
 * Binds a HotEventFrag and one extra object into a Function1. Tag 0 handles a click on the filter
 * view using the screen binding, and any other tag binds an event row through the adapter.
 */
package com.pa.news.ui.common.hot_event;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.pa.news.databinding.FragHotEventBinding;

import kotlin.jvm.functions.Function1;

public final class HotEventBindingFunction implements Function1 {
    /**
     * Holds a FragHotEventBinding for tag 0 and a BindingAdapter otherwise; a mismatch throws
     * ClassCastException inside invoke.
     */
    public final Object target;
    public final HotEventFrag frag;
    public final int type;

    public HotEventBindingFunction(HotEventFrag hotEventFrag, Object target, int type) {
        this.type = type;
        this.frag = hotEventFrag;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return HotEventFrag.onFilterViewClick((FragHotEventBinding) this.target, this.frag, (View) value);
            default:
                return HotEventFrag.onBindEvent(this.frag, (BindingAdapter) this.target, (BindingAdapter.BindingViewHolder) value);
        }
    }
}
