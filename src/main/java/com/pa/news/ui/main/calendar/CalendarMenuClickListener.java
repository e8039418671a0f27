/*
 * Handles the four options of a calendar menu dialog with one listener class. Each click passes
 * the dialog, the calendar fragment and the view to the handler chosen by kind: 0 for week, 1 for
 * month, 2 for filter and every other value for cancel.
 */
package com.pa.news.ui.main.calendar;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public final class CalendarMenuClickListener implements View.OnClickListener {
    // Selects which handler onClick() dispatches to
    public final int kind;
    /**
     * Given to every handler together with the fragment, so each option's handler can act on both
     * the fragment and the dialog that showed it.
     */
    public final CustomDialog dialog;
    public final CalendarFrag frag;

    public CalendarMenuClickListener(CustomDialog customDialog, CalendarFrag calendarFrag, int kind) {
        this.kind = kind;
        this.dialog = customDialog;
        this.frag = calendarFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CalendarFrag$showMenuDialog$1.onWeekClick(this.dialog, this.frag, view);
                return;
            case 1:
                CalendarFrag$showMenuDialog$1.onMonthClick(this.dialog, this.frag, view);
                return;
            case 2:
                CalendarFrag$showMenuDialog$1.onFilterClick(this.dialog, this.frag, view);
                return;
            // Any value above 2 or below 0 falls through to the cancel handler, so an unexpected
            // kind cancels instead of failing.
            default:
                CalendarFrag$showMenuDialog$1.onCancelClick(this.dialog, this.frag, view);
                return;
        }
    }
}
