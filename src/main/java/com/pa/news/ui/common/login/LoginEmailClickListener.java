/*
 * Forwards View clicks to one of three static LoginEmailFrag click handlers, selected by the type
 * code stored at construction, passing the fragment and the clicked view.
 */
package com.pa.news.ui.common.login;

import android.view.View;

public final class LoginEmailClickListener implements View.OnClickListener {
    // selects which fragment click handler onClick() forwards to
    public final int type;
    public final LoginEmailFrag fragment;

    public LoginEmailClickListener(LoginEmailFrag loginEmailFrag, int i) {
        this.type = i;
        this.fragment = loginEmailFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Only 0 and 1 are matched explicitly; any other code runs onActionClick.
        switch (this.type) {
            case 0:
                LoginEmailFrag.onViewClick(this.fragment, v);
                return;
            case 1:
                LoginEmailFrag.onButtonClick(this.fragment, v);
                return;
            default:
                LoginEmailFrag.onActionClick(this.fragment, v);
                return;
        }
    }
}
