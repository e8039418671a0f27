/*
 * Passes a load outcome back into DepthVM along with the isRefresh flag captured at construction,
 * so the handler knows which kind of request produced the result.
 */
package com.pa.news.ui.main.depth;

import com.zalrabex.base_lib.network.AppException;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DepthVMCallback implements Function1 {
    public final int action;
    public final boolean isRefresh;
    public final DepthVM vm;

    public DepthVMCallback(DepthVM depthVM, boolean z, int i) {
        this.action = i;
        this.vm = depthVM;
        this.isRefresh = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Action 0 expects an ArrayList, and any other value treats the argument as an
        // AppException, so the code must match what the caller delivers.
        switch (this.action) {
            case 0:
                return DepthVM.onLoadSuccess(this.vm, this.isRefresh, (ArrayList) obj);
            default:
                return DepthVM.onLoadError(this.vm, this.isRefresh, (AppException) obj);
        }
    }
}
