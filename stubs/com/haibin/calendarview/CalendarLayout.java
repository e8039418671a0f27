/*
 * Stand-in for haibin CalendarView's CalendarLayout (com.haibin:calendarview, not served): the layout around a month view,
 * told which day and which week row are selected.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    int selectPosition = -1;
    int selectWeek = -1;

    public CalendarLayout(Context context) {
        super(context);
    }

    public void updateSelectPosition(int position) {
        selectPosition = position;
    }

    public void updateSelectWeek(int week) {
        selectWeek = week;
    }
}
