/*
 * Binds static HotEventFrag handlers to one fragment as Function1 values. They cover a
 * filter-state observer, refresh and load-more paging, a list-data observer, status-bar setup, and
 * the filter and back clicks.
 */
package com.pa.news.ui.common.hot_event;

import android.view.View;

import com.drake.brv.PageRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrabex.base_lib.bean.ListDataUiState;

import kotlin.jvm.functions.Function1;

public final class HotEventUiFunction implements Function1 {
    /**
     * Tags 0 through 5 are fixed, and any other value becomes the back click.
     */
    public final int type;
    public final HotEventFrag frag;

    public HotEventUiFunction(HotEventFrag hotEventFrag, int type) {
        this.type = type;
        this.frag = hotEventFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return HotEventFrag.onFilterStateChanged(this.frag, (EventFilterState) value);
            case 1:
                return HotEventFrag.onRefresh(this.frag, (PageRefreshLayout) value);
            case 2:
                return HotEventFrag.onLoadMore(this.frag, (PageRefreshLayout) value);
            case 3:
                return HotEventFrag.onListDataChanged(this.frag, (ListDataUiState) value);
            case 4:
                return HotEventFrag.initImmersionBar(this.frag, (ImmersionBar) value);
            case 5:
                // Tag 5 and the default both take a View. A wrong tag between them therefore runs
                // without a cast error but triggers the other action.
                return HotEventFrag.onFilterClick(this.frag, (View) value);
            default:
                return HotEventFrag.onBackClick(this.frag, (View) value);
        }
    }
}
