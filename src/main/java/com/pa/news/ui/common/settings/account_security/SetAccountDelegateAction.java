/*
 * Wraps a Function0 in another Function0 so that it runs through one of several static helpers
 * chosen by kind. Six helpers come from SetAccountHelperKt, and the fallback comes from HelperKt
 * in the base library.
 */
package com.pa.news.ui.common.settings.account_security;

import com.zalrabex.base_lib.utils.HelperKt;

import kotlin.jvm.functions.Function0;

/** Runs the helper picked by {@code kind}, passing on the wrapped action. */
public final class SetAccountDelegateAction implements Function0 {
    public final Function0 action;
    public final int kind;

    public SetAccountDelegateAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SetAccountHelperKt.l(action);
            case 1:
                return SetAccountHelperKt.c(action);
            case 2:
                return SetAccountHelperKt.b(action);
            case 3:
                return SetAccountHelperKt.h(action);
            case 4:
                return SetAccountHelperKt.r(action);
            case 5:
                return SetAccountHelperKt.u(action);
            // Kind 6 and every unlisted value go to HelperKt.c rather than SetAccountHelperKt.
            default:
                return HelperKt.c(action);
        }
    }
}
