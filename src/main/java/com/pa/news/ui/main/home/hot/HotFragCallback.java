/*
 * Dispatches HotFrag's list callbacks through one Function1: decoration setup, item binding,
 * refresh, load-more and list-state handling, selected by an action code set once at construction.
 */
package com.pa.news.ui.main.home.hot;

import com.drake.brv.BindingAdapter;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.PageRefreshLayout;
import com.zalrabex.base_lib.bean.ListDataUiState;

import kotlin.jvm.functions.Function1;

public final class HotFragCallback implements Function1 {
    public final int action;
    public final HotFrag frag;

    public HotFragCallback(HotFrag hotFrag, int i) {
        this.action = i;
        this.frag = hotFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Refresh (2) and load-more (3) both receive a PageRefreshLayout, so only the code
        // separates them. Codes outside 0 to 3 cast the argument to ListDataUiState, and the
        // handler's result is returned unchanged.
        switch (this.action) {
            case 0:
                return HotFrag.setupDecoration(this.frag, (DefaultDecoration) obj);
            case 1:
                return HotFrag.onBindItem(this.frag, (BindingAdapter.BindingViewHolder) obj);
            case 2:
                return HotFrag.onRefresh(this.frag, (PageRefreshLayout) obj);
            case 3:
                return HotFrag.onLoadMore(this.frag, (PageRefreshLayout) obj);
            default:
                return HotFrag.onListDataState(this.frag, (ListDataUiState) obj);
        }
    }
}
