/*
 * Forwards clicks to one of two static DarkModeSetFrag handlers, passing the stored fragment and
 * the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import com.pa.news.ui.common.settings.dark_mode.DarkModeSetFrag;

public final class ClickDispatcher implements View.OnClickListener {

    public final int caseId;
    public final DarkModeSetFrag target;

    public ClickDispatcher(DarkModeSetFrag target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects onFirstClick; every other caseId, negative ones included, selects
        // onSecondClick.
        switch (this.caseId) {
            case 0:
                DarkModeSetFrag.onFirstClick(this.target, view);
                return;
            default:
                DarkModeSetFrag.onSecondClick(this.target, view);
                return;
        }
    }
}
