/*
 * Routes a view click to one of two static BindPhoneFrag handlers, picked by the index given at
 * construction, passing the fragment and the clicked view.
 */
package com.pa.news.ui.common.settings.account_security.bind;

import android.view.View;

public final /* synthetic */ class BindPhoneClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final /* synthetic */ int which;
    public final /* synthetic */ BindPhoneFrag frag;

    public /* synthetic */ BindPhoneClickListener(BindPhoneFrag bindPhoneFrag, int i) {
        this.which = i;
        this.frag = bindPhoneFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 sends the code; every other index, including negative ones, runs the bind
        // handler.
        switch (this.which) {
            case 0:
                BindPhoneFrag.onSendCodeClick(this.frag, view);
                return;
            default:
                BindPhoneFrag.onBindClick(this.frag, view);
                return;
        }
    }
}
