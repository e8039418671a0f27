/*
 * Feeds one-argument updates from the code-check flow into CheckCodeFrag, with the index chosen at
 * construction fixing which handler runs and what type the argument is cast to.
 */
package com.pa.news.ui.common.settings.account_security.verify;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CheckCodeStateCallback implements Function1 {
    // Selects which callback body runs
    public final /* synthetic */ int which;
    public final /* synthetic */ CheckCodeFrag frag;

    public /* synthetic */ CheckCodeStateCallback(CheckCodeFrag checkCodeFrag, int i) {
        this.which = i;
        this.frag = checkCodeFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 and the default take a String, 1 a Boolean, 2 an Integer; a null Boolean or Integer
        // throws NullPointerException on unboxing.
        switch (this.which) {
            case 0:
                return CheckCodeFrag.onCodeChanged(this.frag, (String) obj);
            case 1:
                return CheckCodeFrag.onSendStateChanged(this.frag, ((Boolean) obj).booleanValue());
            case 2:
                return CheckCodeFrag.onCountDown(this.frag, ((Integer) obj).intValue());
            default:
                return CheckCodeFrag.onCodeCompleted(this.frag, (String) obj);
        }
    }
}
