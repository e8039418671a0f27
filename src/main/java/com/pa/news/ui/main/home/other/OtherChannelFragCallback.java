/*
 * Routes OtherChannelFrag's refresh, load-more, decoration and list-state callbacks through one
 * Function1 keyed by an action code fixed at construction.
 */
package com.pa.news.ui.main.home.other;

import com.drake.brv.DefaultDecoration;
import com.drake.brv.PageRefreshLayout;
import com.zalrabex.base_lib.bean.ListDataUiState;

import kotlin.jvm.functions.Function1;

public final class OtherChannelFragCallback implements Function1 {
    public final int action;
    public final OtherChannelFrag frag;

    public OtherChannelFragCallback(OtherChannelFrag otherChannelFrag, int i) {
        this.action = i;
        this.frag = otherChannelFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The codes here are ordered differently from HotFragCallback: 0 and 1 are refresh and
        // load-more, 2 sets up the DefaultDecoration, and any other value handles a
        // ListDataUiState.
        switch (this.action) {
            case 0:
                return OtherChannelFrag.onRefresh(this.frag, (PageRefreshLayout) obj);
            case 1:
                return OtherChannelFrag.onLoadMore(this.frag, (PageRefreshLayout) obj);
            case 2:
                return OtherChannelFrag.setupDecoration(this.frag, (DefaultDecoration) obj);
            default:
                return OtherChannelFrag.onListDataState(this.frag, (ListDataUiState) obj);
        }
    }
}
