/*
 * Routes one Kotlin one-argument callback to one of eight static LoginCheckCodeFrag handlers,
 * picked by the type code fixed at construction. The stored fragment is passed first, the argument
 * is cast to the type that handler takes, and the handler's result is returned unchanged.
 */
package com.pa.news.ui.common.login;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function1;

public final class LoginCheckCodeDispatcher implements Function1 {
    // selects which fragment handler invoke() forwards to
    public final int type;
    public final LoginCheckCodeFrag fragment;

    public LoginCheckCodeDispatcher(LoginCheckCodeFrag loginCheckCodeFrag, int i) {
        this.type = i;
        this.fragment = loginCheckCodeFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Codes 0 to 6 each pick a named handler; any other value, negative ones included, falls
        // to the default, which casts the argument to String.
        switch (this.type) {
            case 0:
                // Unboxing here means a null argument throws NullPointerException, as in case 4;
                // cases 3 and 6 pass the Boolean boxed, so null reaches the handler.
                return LoginCheckCodeFrag.onCodeRefused(this.fragment, ((Boolean) p1).booleanValue());
            case 1:
                return LoginCheckCodeFrag.onCodeChanged(this.fragment, (String) p1);
            case 2:
                return LoginCheckCodeFrag.initImmersionBar(this.fragment, (ImmersionBar) p1);
            case 3:
                return LoginCheckCodeFrag.onCodeSent(this.fragment, (Boolean) p1);
            case 4:
                return LoginCheckCodeFrag.onCountChanged(this.fragment, ((Integer) p1).intValue());
            case 5:
                return LoginCheckCodeFrag.onCaptchaAnswered(this.fragment, (String) p1);
            case 6:
                return LoginCheckCodeFrag.onLoggedIn(this.fragment, (Boolean) p1);
            default:
                return LoginCheckCodeFrag.onCodeCompleted(this.fragment, (String) p1);
        }
    }
}
