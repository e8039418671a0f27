/*
 * Wraps EditUserNameFrag's save and back actions as a no-argument Kotlin function, so either can
 * be passed where a Function0 is expected.
 */
package com.pa.news.ui.common.settings.user_info;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class EditUserNameSupplier implements Function0 {
    // Selects which callback body runs
    public final /* synthetic */ int which;
    public final /* synthetic */ EditUserNameFrag frag;

    public /* synthetic */ EditUserNameSupplier(EditUserNameFrag editUserNameFrag, int i) {
        this.which = i;
        this.frag = editUserNameFrag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 saves; any other index runs the back action, and the handler's return value is
        // passed straight out.
        switch (this.which) {
            case 0:
                return EditUserNameFrag.onSaveAction(this.frag);
            default:
                return EditUserNameFrag.onBackAction(this.frag);
        }
    }
}
