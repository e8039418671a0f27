/*
 * Sends View clicks to one of four static LoginOtherFrag click handlers, picked by the type code
 * fixed at construction; the stored fragment and the clicked view are passed through.
 */
package com.pa.news.ui.common.login;

import android.view.View;

public final class LoginOtherClickListener implements View.OnClickListener {
    // selects which fragment click handler onClick() forwards to
    public final int type;
    public final LoginOtherFrag fragment;

    public LoginOtherClickListener(LoginOtherFrag loginOtherFrag, int i) {
        this.type = i;
        this.fragment = loginOtherFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Codes 0 to 2 are matched directly; all others, out-of-range values included, run
        // onOptionClick, so an instance built with an unintended code runs that handler without
        // any error.
        switch (this.type) {
            case 0:
                LoginOtherFrag.onViewClick(this.fragment, v);
                return;
            case 1:
                LoginOtherFrag.onButtonClick(this.fragment, v);
                return;
            case 2:
                LoginOtherFrag.onActionClick(this.fragment, v);
                return;
            default:
                LoginOtherFrag.onOptionClick(this.fragment, v);
                return;
        }
    }
}
