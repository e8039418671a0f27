/*
 * Feeds the results and failures of ChosenVM's several loads back into ChosenVM through one
 * Function1, where the action code picks the handler. Success handlers receive a List or
 * ArrayList, and error handlers receive an AppException. Each code must be paired with a callback
 * slot whose payload matches, or the cast throws ClassCastException.
 */
package com.pa.news.ui.main.home.chosen;

import com.zalrabex.base_lib.network.AppException;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChosenVMCallback implements Function1 {
    public final int action;
    public final ChosenVM vm;

    public ChosenVMCallback(ChosenVM chosenVM, int i) {
        this.action = i;
        this.vm = chosenVM;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Codes 4, 6, 7 and 9 are the error paths. Code 11 and any other unlisted value go to
        // onChannelListLoaded with an ArrayList.
        switch (this.action) {
            case 0:
                return ChosenVM.onTopListLoaded(this.vm, (ArrayList) obj);
            case 1:
                return ChosenVM.onSeriesLoaded(this.vm, (List) obj);
            case 2:
                return ChosenVM.onColumnsLoaded(this.vm, (List) obj);
            case 3:
                return ChosenVM.onHotListLoaded(this.vm, (ArrayList) obj);
            case 4:
                return ChosenVM.onHotListError(this.vm, (AppException) obj);
            case 5:
                return ChosenVM.onHooksLoaded(this.vm, (List) obj);
            case 6:
                return ChosenVM.onSeriesError(this.vm, (AppException) obj);
            case 7:
                return ChosenVM.onColumnsError(this.vm, (AppException) obj);
            case 8:
                return ChosenVM.onRecommendLoaded(this.vm, (ArrayList) obj);
            case 9:
                return ChosenVM.onRecommendError(this.vm, (AppException) obj);
            case 10:
                return ChosenVM.onBannerLoaded(this.vm, (List) obj);
            default:
                return ChosenVM.onChannelListLoaded(this.vm, (ArrayList) obj);
        }
    }
}
