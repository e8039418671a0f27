/*
 * Dispatches the five clickable actions of the phone send-code screen to static
 * SafetyPhoneSendCodeFrag handlers, each receiving the fragment and the clicked view.
 */
package com.pa.news.ui.common.settings.account_security.verify;

import android.view.View;

public final /* synthetic */ class SafetyPhoneSendCodeClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final /* synthetic */ int which;
    public final /* synthetic */ SafetyPhoneSendCodeFrag frag;

    public /* synthetic */ SafetyPhoneSendCodeClickListener(SafetyPhoneSendCodeFrag safetyPhoneSendCodeFrag, int i) {
        this.which = i;
        this.frag = safetyPhoneSendCodeFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indices 0 to 3 map to send, back, area code and switch-verify, and any other value runs
        // onClearPhoneClick, so a new action needs a new case before the default or it will
        // silently clear instead.
        switch (this.which) {
            case 0:
                SafetyPhoneSendCodeFrag.onSendCodeClick(this.frag, view);
                return;
            case 1:
                SafetyPhoneSendCodeFrag.onBackClick(this.frag, view);
                return;
            case 2:
                SafetyPhoneSendCodeFrag.onAreaCodeClick(this.frag, view);
                return;
            case 3:
                SafetyPhoneSendCodeFrag.onSwitchVerifyClick(this.frag, view);
                return;
            default:
                SafetyPhoneSendCodeFrag.onClearPhoneClick(this.frag, view);
                return;
        }
    }
}
