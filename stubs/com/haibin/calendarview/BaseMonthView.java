/*
 * Stand-in for haibin CalendarView's BaseMonthView (com.haibin:calendarview, not served): a month's grid, with the layout
 * and pager it sits in.
 */
package com.haibin.calendarview;

import android.content.Context;

public abstract class BaseMonthView extends BaseView {
    protected CalendarLayout mParentLayout;
    protected MonthViewPager mMonthViewPager;

    public BaseMonthView(Context context) {
        super(context);
    }
}
