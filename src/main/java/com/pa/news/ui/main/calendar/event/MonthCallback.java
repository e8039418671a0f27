/*
 * Feeds the month calendar fragment's values into its static handlers through one Function1 class.
 * Kind 0 takes a loading Boolean, 1 the loaded event list, 2 the selected LocalDate and any other
 * value the scrolled-to CalendarMonth. Each handler's result is returned.
 */
package com.pa.news.ui.main.calendar.event;

import com.kizitonwose.calendar.core.CalendarMonth;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MonthCallback implements Function1 {
    // Selects which callback invoke() dispatches to
    public final int kind;
    public final MonthFrag frag;

    public MonthCallback(MonthFrag monthFrag, int kind) {
        this.kind = kind;
        this.frag = monthFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Passed boxed, so a null Boolean goes on to the handler instead of failing here.
                return MonthFrag.onLoadingChanged(this.frag, (Boolean) obj);
            case 1:
                return MonthFrag.onEventsLoaded(this.frag, (ArrayList) obj);
            case 2:
                return MonthFrag.onDateSelected(this.frag, (LocalDate) obj);
            default:
                return MonthFrag.onMonthScrolled(this.frag, (CalendarMonth) obj);
        }
    }
}
