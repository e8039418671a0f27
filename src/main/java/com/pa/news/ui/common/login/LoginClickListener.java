/*
 * Turns a View click into a call to one of seven static LoginFrag click handlers, picked by the
 * type code given at construction, passing the stored fragment and the clicked view. The code
 * never changes after construction, so each handler needs its own instance.
 */
package com.pa.news.ui.common.login;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    // selects which fragment click handler onClick() forwards to
    public final int type;
    public final LoginFrag fragment;

    public LoginClickListener(LoginFrag loginFrag, int i) {
        this.type = i;
        this.fragment = loginFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Codes 0 to 5 map to specific handlers; every other value, negative included, reaches
        // onTextClick.
        switch (this.type) {
            case 0:
                LoginFrag.onViewClick(this.fragment, v);
                return;
            case 1:
                LoginFrag.onButtonClick(this.fragment, v);
                return;
            case 2:
                LoginFrag.onActionClick(this.fragment, v);
                return;
            case 3:
                LoginFrag.onOptionClick(this.fragment, v);
                return;
            case 4:
                LoginFrag.onLinkClick(this.fragment, v);
                return;
            case 5:
                LoginFrag.onIconClick(this.fragment, v);
                return;
            default:
                LoginFrag.onTextClick(this.fragment, v);
                return;
        }
    }
}
