/*
 * Adapts one Kotlin one-argument function to two bind-flow handlers in
 * SetAccountHelperKt$showBindThird$1, passing the stored view binding and follow-up function along
 * with the incoming argument.
 */
package com.pa.news.ui.common.settings.account_security;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.pa.news.bean.Account;
import com.pa.news.databinding.FragBindThirdBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class BindThirdAccountCallback implements Function1 {
    // Selects which callback body runs
    public final /* synthetic */ int which;
    public final /* synthetic */ FragBindThirdBinding binding;
    public final /* synthetic */ Function0 callback;

    public /* synthetic */ BindThirdAccountCallback(FragBindThirdBinding fragBindThirdBinding, Function0 function0, int i) {
        this.which = i;
        this.binding = fragBindThirdBinding;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any value other than 0 takes the Google branch, so the argument must be a
        // GoogleSignInAccount there and an Account for 0, or the cast throws ClassCastException.
        switch (this.which) {
            case 0:
                return SetAccountHelperKt$showBindThird$1.onAccountBound(this.binding, this.callback, (Account) obj);
            default:
                return SetAccountHelperKt$showBindThird$1.onGoogleAccountSelected(this.binding, this.callback, (GoogleSignInAccount) obj);
        }
    }
}
