/*
 * Passes a loaded list or an AppException to one of two static SeriesVM handlers, chosen by the
 * type code fixed at construction, and returns the handler's result.
 */
package com.pa.news.ui.common.series;

import com.zalrabex.base_lib.network.AppException;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SeriesDataCallback implements Function1 {
    // selects which view model handler invoke() forwards to
    public final int type;
    public final SeriesVM viewModel;

    public SeriesDataCallback(SeriesVM seriesVM, int i) {
        this.type = i;
        this.viewModel = seriesVM;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Code 0 treats the argument as data; every other code treats it as an error.
        switch (this.type) {
            case 0:
                return SeriesVM.onDataLoaded(this.viewModel, (ArrayList) p1);
            default:
                return SeriesVM.onDataError(this.viewModel, (AppException) p1);
        }
    }
}
