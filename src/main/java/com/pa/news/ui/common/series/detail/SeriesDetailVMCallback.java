/*
 * Adapts two SeriesDetailVM result handlers to Function1. The view model is kept so each static
 * handler receives it alongside the loaded value. Kind 0 expects a SeriesBean, and every other
 * kind expects an ArrayList.
 */
package com.pa.news.ui.common.series.detail;

import com.pa.news.bean.SeriesBean;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Forwards a loaded series or list to the SeriesDetailVM handler picked by {@code kind}. */
public final class SeriesDetailVMCallback implements Function1 {
    public final int kind;
    public final SeriesDetailVM vm;

    public SeriesDetailVMCallback(SeriesDetailVM vm, int kind) {
        this.kind = kind;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return SeriesDetailVM.onDetailLoaded(vm, (SeriesBean) value);
            default:
                return SeriesDetailVM.onTimelineLoaded(vm, (ArrayList) value);
        }
    }
}
