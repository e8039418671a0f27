/*
 * Dispatches NewsChildFrag's list callbacks: code 0 passes a ListDataUiState to onListDataState, 1
 * passes a PageRefreshLayout to onRefresh, and any other value passes it to onLoadMore.
 */
package com.pa.news.ui.main.news.child;

import com.drake.brv.PageRefreshLayout;
import com.zalrabex.base_lib.bean.ListDataUiState;

import kotlin.jvm.functions.Function1;

public final class NewsChildFragCallback implements Function1 {
    public final int action;
    public final NewsChildFrag frag;

    public NewsChildFragCallback(NewsChildFrag newsChildFrag, int i) {
        this.action = i;
        this.frag = newsChildFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Refresh and load-more take the same PageRefreshLayout type, so a wrong code still runs
        // but calls the other handler.
        switch (this.action) {
            case 0:
                return NewsChildFrag.onListDataState(this.frag, (ListDataUiState) obj);
            case 1:
                return NewsChildFrag.onRefresh(this.frag, (PageRefreshLayout) obj);
            default:
                return NewsChildFrag.onLoadMore(this.frag, (PageRefreshLayout) obj);
        }
    }
}
