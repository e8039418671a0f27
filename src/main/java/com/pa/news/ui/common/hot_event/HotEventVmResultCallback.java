/*
 * Passes the outcome of a paged list load to HotEventVM, along with a captured boolean. Tag 0
 * handles a successful ArrayList and any other tag handles an AppException.
 */
package com.pa.news.ui.common.hot_event;

import com.zalrabex.base_lib.network.AppException;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class HotEventVmResultCallback implements Function1 {
    public final int type;
    public final HotEventVM viewModel;
    /**
     * Set at construction and passed unchanged to whichever handler runs.
     */
    public final boolean flag;

    public HotEventVmResultCallback(HotEventVM hotEventVM, boolean flag, int type) {
        this.type = type;
        this.viewModel = hotEventVM;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return HotEventVM.onListSuccess(this.viewModel, this.flag, (ArrayList) value);
            default:
                return HotEventVM.onListError(this.viewModel, this.flag, (AppException) value);
        }
    }
}
