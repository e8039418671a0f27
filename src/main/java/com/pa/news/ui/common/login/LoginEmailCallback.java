/*
 * Adapts one Kotlin single-argument callback to one of five static LoginEmailFrag handlers chosen
 * by the fixed type code. The argument is cast to that handler's parameter type, and the handler's
 * result is returned.
 */
package com.pa.news.ui.common.login;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function1;

public final class LoginEmailCallback implements Function1 {
    // selects which fragment handler invoke() forwards to
    public final int type;
    public final LoginEmailFrag fragment;

    public LoginEmailCallback(LoginEmailFrag loginEmailFrag, int i) {
        this.type = i;
        this.fragment = loginEmailFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Codes outside 0 to 3 all go to initImmersionBar, so a wrong code surfaces as a
        // ClassCastException when the argument is not an ImmersionBar.
        switch (this.type) {
            case 0:
                return LoginEmailFrag.onCodeSent(this.fragment, (Boolean) p1);
            case 1:
                return LoginEmailFrag.onCaptchaAnswered(this.fragment, (String) p1);
            case 2:
                return LoginEmailFrag.onBusyChanged(this.fragment, (Boolean) p1);
            case 3:
                // Only this branch unboxes, so null here throws NullPointerException; the Boolean
                // branches at codes 0 and 2 pass null to the fragment.
                return LoginEmailFrag.onSendRefused(this.fragment, ((Boolean) p1).booleanValue());
            default:
                return LoginEmailFrag.initImmersionBar(this.fragment, (ImmersionBar) p1);
        }
    }
}
