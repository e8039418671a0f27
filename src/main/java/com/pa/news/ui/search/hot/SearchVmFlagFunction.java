/*
 * Adapts the success and failure callbacks of two SearchVm list loads into Kotlin functions. A
 * boolean captured at construction is carried into whichever of the four handlers the index
 * selects.
 */
package com.pa.news.ui.search.hot;

import com.zalrabex.base_lib.network.AppException;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SearchVmFlagFunction implements Function1 {
    public final int caseIndex;
    /**
     * Fixed per instance and passed unchanged to each handler, so each flag value needs its own
     * instance.
     */
    public final boolean enabled;
    public final SearchVm vm;

    public SearchVmFlagFunction(SearchVm searchVm, boolean enabled, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = searchVm;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                SearchVm searchVm = this.vm;
                boolean enabled = this.enabled;
                // Indices 0 and 2 expect an ArrayList result, while 1 and the default expect an
                // AppException, so the success and failure callbacks of one load must use matching
                // indices.
                return SearchVm.onFirstListLoaded(searchVm, enabled, (ArrayList) obj);
            }
            case 1: {
                SearchVm searchVm = this.vm;
                boolean enabled = this.enabled;
                return SearchVm.onFirstListFailed(searchVm, enabled, (AppException) obj);
            }
            case 2: {
                SearchVm searchVm = this.vm;
                boolean enabled = this.enabled;
                return SearchVm.onSecondListLoaded(searchVm, enabled, (ArrayList) obj);
            }
            default: {
                SearchVm searchVm = this.vm;
                boolean enabled = this.enabled;
                return SearchVm.onSecondListFailed(searchVm, enabled, (AppException) obj);
            }
        }
    }
}
