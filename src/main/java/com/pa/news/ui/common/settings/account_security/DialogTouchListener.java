/*
 * Reuses one touch listener class for a bind-third step and a calendar event dialog row. For kind
 * 0, binding is a FragBindThirdBinding and extra a Function0. For any other kind they are a
 * BindingAdapter and its BindingViewHolder.
 */
package com.pa.news.ui.common.settings.account_security;

import android.view.MotionEvent;
import android.view.View;

import com.drake.brv.BindingAdapter;
import com.pa.news.databinding.FragBindThirdBinding;
import com.pa.news.ui.main.calendar.CalendarVM$showEventSetDialog$1;

import kotlin.jvm.functions.Function0;

/** Routes touch events to the handler picked by {@code kind}; the captured values depend on it. */
public final class DialogTouchListener implements View.OnTouchListener {
    public final Object extra;
    public final Object binding;
    public final int kind;

    public DialogTouchListener(int kind, Object binding, Object extra) {
        this.kind = kind;
        this.binding = binding;
        this.extra = extra;
    }

    /**
     * The boolean comes from the handler and tells the platform whether the touch was consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                return SetAccountHelperKt$showBindThird$1.n((FragBindThirdBinding) binding, (Function0) extra, view, event);
            default:
                return CalendarVM$showEventSetDialog$1.b((BindingAdapter) binding, (BindingAdapter.BindingViewHolder) extra, view, event);
        }
    }
}
