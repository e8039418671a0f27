/*
 * Listener of the type RecyclerView's ItemAnimator reports to when item animations finish. On that
 * signal it asks a month or week calendar adapter to notify its scroll listener if needed.
 */
package app.calendar;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter;
import com.kizitonwose.calendar.view.internal.weekcalendar.WeekCalendarAdapter;

public final class CalendarAnimationFinisher implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public CalendarAnimationFinisher(int kind, RecyclerView.Adapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onAnimationsFinished() {
        // Kind 0 requires the adapter to be a MonthCalendarAdapter; every other kind requires a
        // WeekCalendarAdapter. A mismatch throws ClassCastException only when the callback fires.
        switch (this.kind) {
            case 0:
                ((MonthCalendarAdapter) adapter).notifyMonthScrollListenerIfNeeded();
                return;
            default:
                ((WeekCalendarAdapter) adapter).notifyWeekScrollListenerIfNeeded();
                return;
        }
    }
}
