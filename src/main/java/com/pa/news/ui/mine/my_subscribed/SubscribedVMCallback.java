/*
 * Turns the two outcomes of a MySubscribeVM data request into one-argument functions. The
 * isRefresh flag captured at construction is handed back to the view model together with the
 * result or the error.
 */
package com.pa.news.ui.mine.my_subscribed;

import com.zalrabex.base_lib.network.AppException;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SubscribedVMCallback implements Function1 {
    public final int type;
    public final MySubscribeVM viewModel;
    public final boolean isRefresh;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        MySubscribeVM mySubscribeVM = this.viewModel;
        boolean isRefresh = this.isRefresh;
        // Index 0 expects the loaded ArrayList. Every other index casts the argument to
        // AppException and reports an error.
        switch (i) {
            case 0:
                return MySubscribeVM.onGetDataSuccess(mySubscribeVM, isRefresh, (ArrayList) obj);
            default:
                return MySubscribeVM.onGetDataError(mySubscribeVM, isRefresh, (AppException) obj);
        }
    }

    public SubscribedVMCallback(MySubscribeVM mySubscribeVM, boolean isRefresh, int i) {
        this.type = i;
        this.viewModel = mySubscribeVM;
        this.isRefresh = isRefresh;
    }
}
