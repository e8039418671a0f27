/*
 * Passes a paged load's outcome to ChosenVM together with the isRefresh flag fixed at
 * construction. Action 0 forwards an ArrayList to onPageLoaded, and any other code forwards an
 * AppException to onPageError.
 */
package com.pa.news.ui.main.home.chosen;

import com.zalrabex.base_lib.network.AppException;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ChosenVMFlagCallback implements Function1 {
    public final int action;
    public final boolean isRefresh;
    public final ChosenVM vm;

    /**
     * Unlike the other callbacks, this constructor takes the flag first and the view model second,
     * and the handlers take them in that same order.
     */
    public ChosenVMFlagCallback(boolean z, ChosenVM chosenVM, int i) {
        this.action = i;
        this.isRefresh = z;
        this.vm = chosenVM;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return ChosenVM.onPageLoaded(this.isRefresh, this.vm, (ArrayList) obj);
            default:
                return ChosenVM.onPageError(this.isRefresh, this.vm, (AppException) obj);
        }
    }
}
