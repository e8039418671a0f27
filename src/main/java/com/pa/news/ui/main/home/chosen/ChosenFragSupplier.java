/*
 * A zero-argument function that asks ChosenFrag for a value: action 0 returns provideHeaderValue's
 * result, and any other code returns provideFooterValue's. The provider is called on every invoke,
 * and nothing is cached here.
 */
package com.pa.news.ui.main.home.chosen;

import kotlin.jvm.functions.Function0;

public final class ChosenFragSupplier implements Function0 {
    public final int action;
    public final ChosenFrag frag;

    public ChosenFragSupplier(ChosenFrag chosenFrag, int i) {
        this.action = i;
        this.frag = chosenFrag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return ChosenFrag.provideHeaderValue(this.frag);
            default:
                return ChosenFrag.provideFooterValue(this.frag);
        }
    }
}
