/*
 * Unpacks a two-argument Kotlin callback of a Boolean flag and a String, then hands both, with the
 * stored CheckCodeFrag, to either the code-check result handler or the security-bind result
 * handler.
 */
package com.pa.news.ui.common.settings.account_security.verify;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CheckCodeResultCallback implements Function2 {
    // Selects which callback body runs
    public final /* synthetic */ int which;
    public final /* synthetic */ CheckCodeFrag frag;

    public /* synthetic */ CheckCodeResultCallback(CheckCodeFrag checkCodeFrag, int i) {
        this.which = i;
        this.frag = checkCodeFrag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int which = this.which;
        // Both arguments are cast before the switch, so a null first argument throws
        // NullPointerException on unboxing and a non-Boolean throws ClassCastException, whatever
        // the index.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        switch (which) {
            case 0:
                return CheckCodeFrag.onCheckCodeResult(this.frag, booleanValue, str);
            default:
                return CheckCodeFrag.onSecurityBindResult(this.frag, booleanValue, str);
        }
    }
}
