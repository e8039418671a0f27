/*
 * Stand-in for haibin CalendarView's MonthViewPager (com.haibin:calendarview, not served): the pager of month views.
 */
package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class MonthViewPager extends ViewPager {
    public MonthViewPager(Context context) {
        super(context);
    }
}
