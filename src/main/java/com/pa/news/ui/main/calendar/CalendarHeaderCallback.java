/*
 * Provides two different two-argument functions over the same boolean flag. Kind 0 casts its
 * arguments to a BindingAdapter and a RecyclerView and returns setupAdapter's result. Any other
 * kind casts a HoverHeaderModel and an Integer and returns what resolveHeaderLayout gives.
 */
package com.pa.news.ui.main.calendar;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.pa.news.bean.HoverHeaderModel;

import kotlin.jvm.functions.Function2;

public final class CalendarHeaderCallback implements Function2 {
    // Selects which callback invoke() dispatches to
    public final int kind;
    /**
     * Captured once and passed first to either helper, so both kinds see the same setting.
     */
    public final boolean flag;

    public CalendarHeaderCallback(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BindingAdapter bindingAdapter = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                return CalendarHelperKt.setupAdapter(this.flag, bindingAdapter, recyclerView);
            default:
                HoverHeaderModel hoverHeaderModel = (HoverHeaderModel) obj;
                // A null second argument throws NullPointerException here on unboxing.
                int intValue = ((Integer) obj2).intValue();
                return CalendarHelperKt.resolveHeaderLayout(this.flag, hoverHeaderModel, intValue);
        }
    }
}
