/*
 * Routes the week calendar fragment's one-argument callbacks through one Function1 class. Kind 0
 * passes a DefaultDecoration to configureDivider, 1 a scrolled Week, 2 a loading Boolean, 3 the
 * loaded events and any other value the selected LocalDate. Each argument is cast before the
 * fragment's static handler runs and returns.
 */
package com.pa.news.ui.main.calendar.event;

import com.drake.brv.DefaultDecoration;
import com.kizitonwose.calendar.core.Week;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class WeekCallback implements Function1 {
    // Selects which callback invoke() dispatches to
    public final int kind;
    public final WeekFrag frag;

    public WeekCallback(WeekFrag weekFrag, int kind) {
        this.kind = kind;
        this.frag = weekFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Each argument is cast to its handler's type, so calling a kind with the wrong
                // value type throws ClassCastException.
                return WeekFrag.configureDivider(this.frag, (DefaultDecoration) obj);
            case 1:
                return WeekFrag.onWeekScrolled(this.frag, (Week) obj);
            case 2:
                return WeekFrag.onLoadingChanged(this.frag, (Boolean) obj);
            case 3:
                return WeekFrag.onEventsLoaded(this.frag, (ArrayList) obj);
            default:
                return WeekFrag.onDateSelected(this.frag, (LocalDate) obj);
        }
    }
}
