/*
 * Dispatches a Kotlin one-argument callback to one of two static LoginVm handlers, chosen by the
 * constructor type code. Each handler gets the stored callback and view model along with the
 * argument.
 */
package com.pa.news.ui.common.login;

import com.pa.news.bean.TokenReq;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginTokenCallback implements Function1 {
    // selects which view model handler invoke() forwards to
    public final int type;
    /**
     * This class never invokes this callback; it only passes it as the first argument to whichever
     * LoginVm handler runs.
     */
    public final Function1 callback;
    public final LoginVm viewModel;

    public LoginTokenCallback(Function1 function1, LoginVm loginVm, int i) {
        this.type = i;
        this.callback = function1;
        this.viewModel = loginVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.type) {
            case 0:
                return LoginVm.onTokenRequest(this.callback, this.viewModel, (TokenReq) p1);
            default:
                // Any code other than 0 expects a Unit argument, the value a Kotlin function with
                // no result delivers.
                return LoginVm.onTokenResult(this.callback, this.viewModel, (Unit) p1);
        }
    }
}
