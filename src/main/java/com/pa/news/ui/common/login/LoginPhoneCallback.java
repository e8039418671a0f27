/*
 * Forwards a Kotlin single-argument callback to one of five static LoginPhoneFrag handlers
 * according to the type code chosen at construction. The argument is cast to the matching type,
 * and the handler's result is returned unchanged.
 */
package com.pa.news.ui.common.login;

import com.gyf.immersionbar.ImmersionBar;
import com.pa.news.bean.CountryCodeBean;

import kotlin.jvm.functions.Function1;

public final class LoginPhoneCallback implements Function1 {
    // selects which fragment handler invoke() forwards to
    public final int type;
    public final LoginPhoneFrag fragment;

    public LoginPhoneCallback(LoginPhoneFrag loginPhoneFrag, int i) {
        this.type = i;
        this.fragment = loginPhoneFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.type) {
            case 0:
                return LoginPhoneFrag.onCodeSent(this.fragment, (Boolean) p1);
            case 1:
                return LoginPhoneFrag.onCaptchaAnswered(this.fragment, (String) p1);
            case 2:
                return LoginPhoneFrag.onBusyChanged(this.fragment, (Boolean) p1);
            case 3:
                // Only this case takes a CountryCodeBean. Codes other than 0 to 3 fall to
                // initImmersionBar, so a mismatched argument there throws ClassCastException.
                return LoginPhoneFrag.onCountryCodeChanged(this.fragment, (CountryCodeBean) p1);
            default:
                return LoginPhoneFrag.initImmersionBar(this.fragment, (ImmersionBar) p1);
        }
    }
}
