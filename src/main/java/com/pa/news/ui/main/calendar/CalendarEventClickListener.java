/*
 * Turns a click on a calendar event row into a call that carries the row's view holder and its
 * CalendarEventBean, so the handler knows which item was pressed. Kind 0 picks the item click, 1
 * the remind click and any other value the week screen's item click.
 */
package com.pa.news.ui.main.calendar;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.pa.news.bean.CalendarEventBean;
import com.pa.news.ui.main.calendar.event.WeekFrag;

public final class CalendarEventClickListener implements View.OnClickListener {
    // Selects which handler onClick() dispatches to
    public final int kind;
    public final BindingAdapter.BindingViewHolder holder;
    public final CalendarEventBean bean;

    /**
     * The holder and bean are fixed here, so each row needs its own instance to report its own
     * event.
     */
    public CalendarEventClickListener(BindingAdapter.BindingViewHolder bindingViewHolder, CalendarEventBean calendarEventBean, int kind) {
        this.kind = kind;
        this.holder = bindingViewHolder;
        this.bean = calendarEventBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CalendarHelperKt.onItemClick(this.holder, this.bean, view);
                return;
            case 1:
                CalendarHelperKt.onRemindClick(this.holder, this.bean, view);
                return;
            default:
                WeekFrag.onEventItemClick(this.holder, this.bean, view);
                return;
        }
    }
}
