/*
 * Wraps SeriesDetailVM's list-load outcome handlers as a Function1. The view model and a boolean
 * are bound at creation, so the single argument delivered later is either the loaded ArrayList
 * (kind 0) or an AppException (any other kind).
 */
package com.pa.news.ui.common.series.detail;

import com.zalrabex.base_lib.network.AppException;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Forwards a load result or error, together with {@code flag}, to SeriesDetailVM. */
public final class SeriesDetailLoadCallback implements Function1 {
    public final boolean flag;
    public final int kind;
    public final SeriesDetailVM vm;

    public SeriesDetailLoadCallback(SeriesDetailVM vm, boolean flag, int kind) {
        this.kind = kind;
        this.vm = vm;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return SeriesDetailVM.onListSuccess(vm, flag, (ArrayList) value);
            default:
                return SeriesDetailVM.onListError(vm, flag, (AppException) value);
        }
    }
}
