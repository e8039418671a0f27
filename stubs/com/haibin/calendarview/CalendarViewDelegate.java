/*
 * Stand-in for haibin CalendarView's settings and listeners shared by its views (com.haibin:calendarview, not served).
 */
package com.haibin.calendarview;

public class CalendarViewDelegate {
    public OnCalendarInterceptListener mCalendarInterceptListener;
    public OnCalendarSelectListener mCalendarSelectListener;
    public OnInnerDateSelectedListener mInnerListener;

    /** 0 shows the days of the months around too, 1 only the month's own. */
    public int getMonthViewShowMode() {
        return 0;
    }

    /** 1 = Sunday. */
    public int getWeekStart() {
        return 1;
    }

    /**
     * The year-view sizes and paddings are fixed at 0 here, while the library reads them from the
     * calendar view's attributes.
     */
    public int getYearViewMonthHeight() {
        return 0;
    }

    public int getYearViewWeekHeight() {
        return 0;
    }

    public int getYearViewPaddingLeft() {
        return 0;
    }

    public int getYearViewPaddingRight() {
        return 0;
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnInnerDateSelectedListener {
        void onMonthDateSelected(Calendar calendar, boolean isClick);

        void onWeekDateSelected(Calendar calendar, boolean isClick);
    }
}
