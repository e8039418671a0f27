/*
 * Forwards a list or an AppException to one of two static SeriesVM list handlers, along with the
 * refresh flag captured at construction.
 */
package com.pa.news.ui.common.series;

import com.zalrabex.base_lib.network.AppException;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SeriesListCallback implements Function1 {
    // selects which view model handler invoke() forwards to
    public final int type;
    public final SeriesVM viewModel;
    /**
     * Passed unchanged to whichever handler runs; being final, it stays the same between the
     * request and its result.
     */
    public final boolean refresh;

    public SeriesListCallback(SeriesVM seriesVM, boolean z, int i) {
        this.type = i;
        this.viewModel = seriesVM;
        this.refresh = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.type) {
            case 0:
                // The raw ArrayList cast checks only the container, so wrong element types are not
                // caught until the elements are used.
                return SeriesVM.onListLoaded(this.viewModel, this.refresh, (ArrayList) p1);
            default:
                return SeriesVM.onListError(this.viewModel, this.refresh, (AppException) p1);
        }
    }
}
