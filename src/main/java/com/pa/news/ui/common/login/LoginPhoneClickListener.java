/*
 * Routes View clicks to one of five static LoginPhoneFrag click handlers based on the type code
 * given at construction, passing the stored fragment and the clicked view. The listener keeps no
 * state besides these two fields.
 */
package com.pa.news.ui.common.login;

import android.view.View;

public final class LoginPhoneClickListener implements View.OnClickListener {
    // selects which fragment click handler onClick() forwards to
    public final int type;
    public final LoginPhoneFrag fragment;

    public LoginPhoneClickListener(LoginPhoneFrag loginPhoneFrag, int i) {
        this.type = i;
        this.fragment = loginPhoneFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Codes 0 to 3 each select one handler; every other value goes to onLinkClick.
        switch (this.type) {
            case 0:
                LoginPhoneFrag.onViewClick(this.fragment, v);
                return;
            case 1:
                LoginPhoneFrag.onButtonClick(this.fragment, v);
                return;
            case 2:
                LoginPhoneFrag.onActionClick(this.fragment, v);
                return;
            case 3:
                LoginPhoneFrag.onOptionClick(this.fragment, v);
                return;
            default:
                LoginPhoneFrag.onLinkClick(this.fragment, v);
                return;
        }
    }
}
