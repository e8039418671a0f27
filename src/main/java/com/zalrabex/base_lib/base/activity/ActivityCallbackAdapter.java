/*
 * Wraps one BaseVmActivity as a Kotlin Function1, so a single class can stand in for any of five
 * activity callbacks, chosen by the kind fixed at construction.
 */
package com.zalrabex.base_lib.base.activity;

import kotlin.jvm.functions.Function1;

import viewstate.ViewStateEvent;

public final class ActivityCallbackAdapter implements kotlin.jvm.functions.Function1 {
    public final BaseVmActivity activity;
    // Selects which callback of the activity this adapter forwards to
    public final int kind;

    public ActivityCallbackAdapter(BaseVmActivity baseVmActivity, int i) {
        this.kind = i;
        this.activity = baseVmActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        BaseVmActivity baseVmActivity = this.activity;
        // Kinds 0 to 3 each pick one callback, and any other value, negative ones included, ends
        // at onDismissLoading. obj is cast per branch, so passing the wrong type throws
        // ClassCastException.
        switch (i) {
            case 0:
                return BaseVmActivity.onStateEvent(baseVmActivity, (ViewStateEvent) obj);
            case 1:
                return BaseVmActivity.onShowToast(baseVmActivity, (String) obj);
            case 2:
                return BaseVmActivity.onLoadingChanged(baseVmActivity, (Boolean) obj);
            case 3:
                return BaseVmActivity.onShowLoading(baseVmActivity, (String) obj);
            default:
                return BaseVmActivity.onDismissLoading(baseVmActivity, (Boolean) obj);
        }
    }
}
