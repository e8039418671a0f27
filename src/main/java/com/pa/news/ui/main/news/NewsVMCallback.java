/*
 * Delivers a NewsVM load outcome with the isRefresh flag captured at construction. Action 0 passes
 * an ArrayList to onLoadSuccess, and any other code passes an AppException to onLoadError.
 */
package com.pa.news.ui.main.news;

import com.zalrabex.base_lib.network.AppException;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class NewsVMCallback implements Function1 {
    public final int action;
    public final boolean isRefresh;
    public final NewsVM vm;

    /**
     * The flag is final, so a refresh and a load-more each need their own instance.
     */
    public NewsVMCallback(NewsVM newsVM, boolean z, int i) {
        this.action = i;
        this.vm = newsVM;
        this.isRefresh = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return NewsVM.onLoadSuccess(this.vm, this.isRefresh, (ArrayList) obj);
            default:
                return NewsVM.onLoadError(this.vm, this.isRefresh, (AppException) obj);
        }
    }
}
