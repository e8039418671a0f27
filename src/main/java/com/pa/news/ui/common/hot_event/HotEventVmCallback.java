/*
 * Forwards the result of an event load to HotEventVM. Tag 0 passes the returned ArrayList to
 * onEventsLoaded, and any other tag passes the AppException to onEventsError.
 */
package com.pa.news.ui.common.hot_event;

import com.zalrabex.base_lib.network.AppException;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class HotEventVmCallback implements Function1 {
    /**
     * No boolean is captured, so these handlers receive only the view model and the value.
     */
    public final int type;
    public final HotEventVM viewModel;

    public HotEventVmCallback(HotEventVM hotEventVM, int type) {
        this.type = type;
        this.viewModel = hotEventVM;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return HotEventVM.onEventsLoaded(this.viewModel, (ArrayList) value);
            default:
                return HotEventVM.onEventsError(this.viewModel, (AppException) value);
        }
    }
}
