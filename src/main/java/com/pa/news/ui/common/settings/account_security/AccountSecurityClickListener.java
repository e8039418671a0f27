/*
 * Provides a View.OnClickListener that captures no instance and reaches static click handlers on
 * the account-security, mine, collection and start-video screens. The kind set at construction is
 * the only state, and it selects the handler on each click.
 */
package com.pa.news.ui.common.settings.account_security;

import android.view.View;

import com.pa.news.ui.mine.MineFrag;
import com.pa.news.ui.mine.my_collect.MyCollectFrag;
import com.pa.news.ui.start.video.StartVideoFrag;

/** Routes a click to the static handler picked by {@code kind}; unknown kinds do nothing. */
public final class AccountSecurityClickListener implements View.OnClickListener {
    public final int kind;

    public AccountSecurityClickListener(int kind) {
        this.kind = kind;
    }

    private final void ignoreClick(View view) {}

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AccountSecurityFrag.onCancelAccountClick(view);
                return;
            case 1:
                AccountSecurityFrag.onBackClick(view);
                return;
            case 2:
                SetAccountHelperKt$showManualAppealDialog$1.a(view);
                return;
            case 3:
                MineFrag.y(view);
                return;
            case 4:
                MyCollectFrag.r(view);
                return;
            case 5:
                StartVideoFrag.g(view);
                return;
            // Unlike the other dispatchers here, the default does nothing, so a kind outside 0 to
            // 5 yields a listener that ignores clicks.
            default:
                return;
        }
    }
}
