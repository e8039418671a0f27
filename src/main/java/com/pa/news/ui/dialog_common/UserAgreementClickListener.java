/*
 * Lets one listener class serve both buttons of a user agreement dialog fragment. Kind 0 forwards
 * the click to the fragment's positive handler and any other kind to its negative handler.
 */
package com.pa.news.ui.dialog_common;

import android.view.View;

public final class UserAgreementClickListener implements View.OnClickListener {
    // Selects which handler onClick() dispatches to
    public final int kind;
    /**
     * The handlers are static and take the fragment as an argument, so this reference is what ties
     * the click back to its dialog.
     */
    public final UserAgreementDialogFragment fragment;

    public UserAgreementClickListener(UserAgreementDialogFragment userAgreementDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = userAgreementDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UserAgreementDialogFragment.onPositiveClick(this.fragment, view);
                return;
            default:
                UserAgreementDialogFragment.onNegativeClick(this.fragment, view);
                return;
        }
    }
}
