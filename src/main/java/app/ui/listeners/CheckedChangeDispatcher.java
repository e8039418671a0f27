/*
 * Adapts one checked-change callback to one of three static handlers, each receiving the stored
 * target, the button and the new checked state.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.pa.news.ui.common.settings.dark_mode.DarkModeSetFrag;
import com.pa.news.ui.main.news.child.NewsChildFrag;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    public final int caseId;
    public final Object target;

    public CheckedChangeDispatcher(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The target is cast only when the event fires, so a target of the wrong class for its
        // caseId throws ClassCastException then; any caseId other than 0 or 1 goes to
        // NewsChildFrag.
        switch (this.caseId) {
            case 0:
                DarkModeSetFrag.onSwitchChecked((DarkModeSetFrag) this.target, button, isChecked);
                return;
            case 1:
                Chip.a((Chip) this.target, button, isChecked);
                return;
            default:
                NewsChildFrag.onButtonChecked((NewsChildFrag) this.target, button, isChecked);
                return;
        }
    }
}
