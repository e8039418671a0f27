/*
 * Binds an AccountSecurityFrag and a kind into a click listener. Both the fragment and the clicked
 * view are passed to its static handler.
 */
package com.pa.news.ui.common.settings.account_security;

import android.view.View;

/** Routes a click to the AccountSecurityFrag handler picked by {@code kind}. */
public final class AccountSecurityFragClickListener implements View.OnClickListener {
    public final AccountSecurityFrag frag;
    public final int kind;

    public AccountSecurityFragClickListener(AccountSecurityFrag frag, int kind) {
        this.kind = kind;
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AccountSecurityFrag.onPhoneClick(frag, view);
                break;
            // Every kind other than 0 is treated as the email click.
            default:
                AccountSecurityFrag.onEmailClick(frag, view);
                break;
        }
    }
}
