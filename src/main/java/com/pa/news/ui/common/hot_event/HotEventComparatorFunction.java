/*
 * Exposes HotEventVM.compareEvents as a two-argument function over EventBean values. It captures
 * the view model and a Map that are passed into every comparison.
 */
package com.pa.news.ui.common.hot_event;

import com.pa.news.bean.EventBean;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class HotEventComparatorFunction implements Function2 {
    public final HotEventVM viewModel;
    public final Map map;

    public HotEventComparatorFunction(HotEventVM hotEventVM, Map map) {
        this.viewModel = hotEventVM;
        this.map = map;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Both arguments must be EventBean. The ordering, and any handling of null, come entirely
        // from compareEvents.
        EventBean eventBean = (EventBean) first;
        EventBean eventBean2 = (EventBean) second;
        return HotEventVM.compareEvents(this.viewModel, this.map, eventBean, eventBean2);
    }
}
