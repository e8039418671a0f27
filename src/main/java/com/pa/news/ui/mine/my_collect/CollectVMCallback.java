/*
 * Turns the two outcomes of a MyCollectVM data request into one-argument functions. The isRefresh
 * flag captured at construction is handed back to the view model together with the result or the
 * error.
 */
package com.pa.news.ui.mine.my_collect;

import com.zalrabex.base_lib.network.AppException;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CollectVMCallback implements Function1 {
    public final int type;
    public final MyCollectVM viewModel;
    public final boolean isRefresh;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        MyCollectVM myCollectVM = this.viewModel;
        boolean isRefresh = this.isRefresh;
        switch (i) {
            // Index 0 expects the loaded ArrayList. Every other index casts the argument to
            // AppException and reports an error.
            case 0:
                return MyCollectVM.onGetDataSuccess(myCollectVM, isRefresh, (ArrayList) obj);
            default:
                return MyCollectVM.onGetDataError(myCollectVM, isRefresh, (AppException) obj);
        }
    }

    public CollectVMCallback(MyCollectVM myCollectVM, boolean isRefresh, int i) {
        this.type = i;
        this.viewModel = myCollectVM;
        this.isRefresh = isRefresh;
    }
}
