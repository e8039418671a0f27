/*
 * Wraps one of two week fragment tasks as a Runnable: kind 0 scrolls to the selected date, and any
 * other value refreshes the events.
 */
package com.pa.news.ui.main.calendar.event;

public final class WeekRunnable implements Runnable {
    // Selects which task run() dispatches to
    public final int kind;
    public final WeekFrag frag;

    public WeekRunnable(WeekFrag weekFrag, int kind) {
        this.kind = kind;
        this.frag = weekFrag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The task is fixed at construction, so each call to run() repeats the same action on the
        // same fragment.
        switch (this.kind) {
            case 0:
                WeekFrag.scrollToSelectedDate(this.frag);
                return;
            default:
                WeekFrag.refreshEvents(this.frag);
                return;
        }
    }
}
