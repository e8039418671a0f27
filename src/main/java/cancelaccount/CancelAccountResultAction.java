/*
 * Wraps four CancelAccountResultFrag callbacks as a one-argument Function1, picked by the action
 * code fixed at construction; invoke casts its argument and returns the callback's result.
 */
package cancelaccount;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.pa.news.ui.common.settings.account_security.cancel.CancelAccountResultFrag;

import kotlin.jvm.functions.Function1;

public final class CancelAccountResultAction implements Function1 {
    public final int action;
    public final CancelAccountResultFrag fragment;

    public CancelAccountResultAction(CancelAccountResultFrag cancelAccountResultFrag, int i) {
        this.action = i;
        this.fragment = cancelAccountResultFrag;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 takes an ImmersionBar for applyTitleBarMargin; 1, 2 and any other code take the
        // clicked View, with every unmatched code reaching onGiveUpClick.
        switch (this.action) {
            case 0:
                return CancelAccountResultFrag.applyTitleBarMargin(this.fragment, (ImmersionBar) obj);
            case 1:
                return CancelAccountResultFrag.onCommitClick(this.fragment, (View) obj);
            case 2:
                return CancelAccountResultFrag.onBackClick(this.fragment, (View) obj);
            default:
                return CancelAccountResultFrag.onGiveUpClick(this.fragment, (View) obj);
        }
    }
}
