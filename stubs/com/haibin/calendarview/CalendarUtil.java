/*
 * Stand-in for haibin CalendarView's CalendarUtil (com.haibin:calendarview, not served).
 */
package com.haibin.calendarview;

import android.content.Context;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    public static int dipToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The 1-based row of its month that holds the day, weeks starting on weekStart (1 = Sunday). */
    public static int getWeekFromDayInMonth(Calendar calendar, int weekStart) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(calendar.getYear(), calendar.getMonth() - 1, 1);
        int offset = (first.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        return (offset + calendar.getDay() - 1) / 7 + 1;
    }
}
