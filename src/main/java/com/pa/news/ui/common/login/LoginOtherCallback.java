/*
 * Dispatches a Kotlin one-argument callback to one of four static LoginOtherFrag handlers by its
 * constructor type code, casting the argument to the handler's parameter type and returning the
 * handler's result.
 */
package com.pa.news.ui.common.login;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function1;

public final class LoginOtherCallback implements Function1 {
    // selects which fragment handler invoke() forwards to
    public final int type;
    public final LoginOtherFrag fragment;

    public LoginOtherCallback(LoginOtherFrag loginOtherFrag, int i) {
        this.type = i;
        this.fragment = loginOtherFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // No branch unboxes, so a null argument reaches the handler, while a non-null value of the
        // wrong type throws ClassCastException. Codes outside 0 to 2 use the default.
        switch (this.type) {
            case 0:
                return LoginOtherFrag.onLoggedIn(this.fragment, (Boolean) p1);
            case 1:
                return LoginOtherFrag.onWeChatAnswered(this.fragment, (String) p1);
            case 2:
                return LoginOtherFrag.onBusyChanged(this.fragment, (Boolean) p1);
            default:
                return LoginOtherFrag.initImmersionBar(this.fragment, (ImmersionBar) p1);
        }
    }
}
