/*
 * Sends clicks on the email send-code screen to SafetyEmailSendCodeFrag, with the
 * construction-time index choosing between sending the code, going back and switching the
 * verification method.
 */
package com.pa.news.ui.common.settings.account_security.verify;

import android.view.View;

public final /* synthetic */ class SafetyEmailSendCodeClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final /* synthetic */ int which;
    public final /* synthetic */ SafetyEmailSendCodeFrag frag;

    public /* synthetic */ SafetyEmailSendCodeClickListener(SafetyEmailSendCodeFrag safetyEmailSendCodeFrag, int i) {
        this.which = i;
        this.frag = safetyEmailSendCodeFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 sends, 1 goes back, and every other value, negative ones included, switches the
        // verification method.
        switch (this.which) {
            case 0:
                SafetyEmailSendCodeFrag.onSendCodeClick(this.frag, view);
                return;
            case 1:
                SafetyEmailSendCodeFrag.onBackClick(this.frag, view);
                return;
            default:
                SafetyEmailSendCodeFrag.onSwitchVerifyClick(this.frag, view);
                return;
        }
    }
}
