/*
 * Stand-in for haibin CalendarView's Calendar (com.haibin:calendarview, not served): one day of a month view, with the
 * colour of its scheme (0 when it has none).
 */
package com.haibin.calendarview;

public class Calendar {
    private final int year;
    private final int month;
    private final int day;
    private final int schemeColor;

    public Calendar(int year, int month, int day, int schemeColor) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.schemeColor = schemeColor;
    }

    public int getYear() {
        return year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    /**
     * Compares with today's date on each call here, while the library's Calendar returns a flag it
     * set when the month was built.
     */
    public boolean isCurrentDay() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        return year == today.get(java.util.Calendar.YEAR) && month == today.get(java.util.Calendar.MONTH) + 1
                && day == today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public boolean isCurrentMonth() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        return year == today.get(java.util.Calendar.YEAR) && month == today.get(java.util.Calendar.MONTH) + 1;
    }
}
