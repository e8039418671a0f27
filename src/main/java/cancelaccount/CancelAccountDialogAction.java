/*
 * Wraps two CancelAccountFrag callbacks as a no-argument Function0, chosen by the action code
 * fixed at construction: 0 runs cancelAccount2, any other code runs openCancelResult, and invoke
 * returns that method's result.
 */
package cancelaccount;

import com.pa.news.ui.common.settings.account_security.cancel.CancelAccountFrag;

import kotlin.jvm.functions.Function0;

public final class CancelAccountDialogAction implements Function0 {
    public final int action;
    public final CancelAccountFrag fragment;

    public CancelAccountDialogAction(CancelAccountFrag cancelAccountFrag, int i) {
        this.action = i;
        this.fragment = cancelAccountFrag;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return CancelAccountFrag.cancelAccount2(this.fragment);
            default:
                return CancelAccountFrag.openCancelResult(this.fragment);
        }
    }
}
