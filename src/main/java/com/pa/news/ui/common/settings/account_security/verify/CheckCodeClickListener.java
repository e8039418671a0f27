/*
 * Dispatches clicks on the code-check screen to one of three static CheckCodeFrag handlers, chosen
 * by the index passed when the listener is made, with the fragment and view as arguments.
 */
package com.pa.news.ui.common.settings.account_security.verify;

import android.view.View;

public final /* synthetic */ class CheckCodeClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final /* synthetic */ int which;
    public final /* synthetic */ CheckCodeFrag frag;

    public /* synthetic */ CheckCodeClickListener(CheckCodeFrag checkCodeFrag, int i) {
        this.which = i;
        this.frag = checkCodeFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 confirms, 1 resends, and any other value falls through to the back handler.
        switch (this.which) {
            case 0:
                CheckCodeFrag.onConfirmClick(this.frag, view);
                return;
            case 1:
                CheckCodeFrag.onResendClick(this.frag, view);
                return;
            default:
                CheckCodeFrag.onBackClick(this.frag, view);
                return;
        }
    }
}
