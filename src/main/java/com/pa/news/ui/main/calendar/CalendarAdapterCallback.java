/*
 * Supplies item-binding callbacks for BindingAdapter lists in three screens from one class.
 * invoke() casts its argument to a BindingViewHolder, passes it with the stored adapter to the
 * onBindItem helper chosen by kind, and returns that helper's result.
 */
package com.pa.news.ui.main.calendar;

import com.drake.brv.BindingAdapter;
import com.pa.news.ui.main.news.child.NewsChildFrag;
import com.pa.news.ui.msg.child.PushMsgFrag;

import kotlin.jvm.functions.Function1;

public final class CalendarAdapterCallback implements Function1 {
    // Selects which callback invoke() dispatches to
    public final int kind;
    public final BindingAdapter adapter;

    public CalendarAdapterCallback(BindingAdapter bindingAdapter, int kind) {
        this.kind = kind;
        this.adapter = bindingAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 goes to the calendar helper, 1 to the news list and every other value to the push
        // message list.
        switch (this.kind) {
            case 0:
                return CalendarHelperKt.onBindItem(this.adapter, (BindingAdapter.BindingViewHolder) obj);
            case 1:
                return NewsChildFrag.onBindItem(this.adapter, (BindingAdapter.BindingViewHolder) obj);
            default:
                return PushMsgFrag.onBindItem(this.adapter, (BindingAdapter.BindingViewHolder) obj);
        }
    }
}
