/*
 * Routes fourteen kinds of one-argument callbacks for the calendar fragment through one Function1
 * class. They cover refresh, loading, event, login and date values, page changes, immersion bar
 * setup and header button clicks. invoke() casts its argument to the type the kind's handler takes
 * and returns that handler's result, and every instance made for a fragment shares it as the
 * target.
 */
package com.pa.news.ui.main.calendar;

import android.view.View;

import com.drake.brv.PageRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CalendarStateCallback implements Function1 {
    // Selects which callback invoke() dispatches to
    public final int kind;
    public final CalendarFrag frag;

    public CalendarStateCallback(CalendarFrag calendarFrag, int kind) {
        this.kind = kind;
        this.frag = calendarFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CalendarFrag.onRefresh(this.frag, (PageRefreshLayout) obj);
            case 1:
                // Kinds 1, 3 and 5 pass the Boolean boxed, so a null reaches the handler instead
                // of failing here.
                return CalendarFrag.onLoadingChanged(this.frag, (Boolean) obj);
            case 2:
                return CalendarFrag.onEventsLoaded(this.frag, (ArrayList) obj);
            case 3:
                return CalendarFrag.onRefreshingChanged(this.frag, (Boolean) obj);
            case 4:
                return CalendarFrag.onDateSelected(this.frag, (LocalDate) obj);
            case 5:
                return CalendarFrag.onLoggedInChanged(this.frag, (Boolean) obj);
            case 6:
                return CalendarFrag.setupImmersionBar(this.frag, (ImmersionBar) obj);
            case 7:
                // Kind 7 unboxes, so a null page index throws NullPointerException before
                // onPageSelected runs.
                int intValue = ((Integer) obj).intValue();
                return CalendarFrag.onPageSelected(this.frag, intValue);
            case 8:
                return CalendarFrag.onTitleClick(this.frag, (View) obj);
            case 9:
                return CalendarFrag.onMenuClick(this.frag, (View) obj);
            case 10:
                return CalendarFrag.onTodayClick(this.frag, (View) obj);
            case 11:
                return CalendarFrag.onPrevClick(this.frag, (View) obj);
            case 12:
                return CalendarFrag.onNextClick(this.frag, (View) obj);
            // Kind 13 and every unlisted value, negatives included, treat the argument as the
            // search button's View.
            default:
                return CalendarFrag.onSearchClick(this.frag, (View) obj);
        }
    }
}
