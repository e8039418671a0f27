package com.zalrabex.base_lib.base.fragment;

import kotlin.jvm.functions.Function1;

import viewstate.ViewStateEvent;

/**
 * Single Function1 that routes to one of five fragment callbacks, chosen by kind.
 */
public final class FragmentCallbackAdapter implements kotlin.jvm.functions.Function1 {
    public final BaseVmFragment fragment;
    // Selects which callback of the fragment this adapter forwards to
    public final int kind;

    public FragmentCallbackAdapter(BaseVmFragment baseVmFragment, int i) {
        this.kind = i;
        this.fragment = baseVmFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        BaseVmFragment baseVmFragment = this.fragment;
        // Kinds beyond 3 all reach onDismissLoading. Each branch casts obj, so a mismatched
        // type throws ClassCastException.
        switch (i) {
            case 0:
                return BaseVmFragment.onStateEvent(baseVmFragment, (ViewStateEvent) obj);
            case 1:
                return BaseVmFragment.onShowToast(baseVmFragment, (String) obj);
            case 2:
                return BaseVmFragment.onLoadingChanged(baseVmFragment, (Boolean) obj);
            case 3:
                return BaseVmFragment.onShowLoading(baseVmFragment, (String) obj);
            default:
                return BaseVmFragment.onDismissLoading(baseVmFragment, (Boolean) obj);
        }
    }
}
