/*
 * Dispatches one-argument callbacks to DepthChildFrag: a list UI state for action 0, and a
 * PageRefreshLayout for refresh (1) or load-more (any other value).
 */
package com.pa.news.ui.main.depth.child;

import com.drake.brv.PageRefreshLayout;
import com.zalrabex.base_lib.bean.ListDataUiState;

import kotlin.jvm.functions.Function1;

public final class DepthChildFragCallback implements Function1 {
    public final int action;
    public final DepthChildFrag frag;

    public DepthChildFragCallback(DepthChildFrag depthChildFrag, int i) {
        this.action = i;
        this.frag = depthChildFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Refresh and load-more both receive a PageRefreshLayout, so only the action code tells
        // them apart. A mistaken code still runs but calls the other handler.
        switch (this.action) {
            case 0:
                return DepthChildFrag.onListDataState(this.frag, (ListDataUiState) obj);
            case 1:
                return DepthChildFrag.onRefresh(this.frag, (PageRefreshLayout) obj);
            default:
                return DepthChildFrag.onLoadMore(this.frag, (PageRefreshLayout) obj);
        }
    }
}
