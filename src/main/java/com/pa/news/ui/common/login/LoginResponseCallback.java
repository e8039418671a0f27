/*
 * Adapts a Kotlin one-argument callback to one of two static LoginVm handlers, both taking a
 * LoginResponse, chosen by the constructor type code.
 */
package com.pa.news.ui.common.login;

import com.pa.news.bean.LoginResponse;

import kotlin.jvm.functions.Function1;

public final class LoginResponseCallback implements Function1 {
    // selects which view model handler invoke() forwards to
    public final int type;
    public final LoginVm viewModel;

    public LoginResponseCallback(LoginVm loginVm, int i) {
        this.type = i;
        this.viewModel = loginVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Code 0 selects onLoginResponse and every other code selects onLoginResult; the handler's
        // return value becomes invoke's result.
        switch (this.type) {
            case 0:
                return LoginVm.onLoginResponse(this.viewModel, (LoginResponse) p1);
            default:
                return LoginVm.onLoginResult(this.viewModel, (LoginResponse) p1);
        }
    }
}
