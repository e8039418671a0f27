/*
 * Lets MySubscribeFrag methods be used as one-argument Kotlin functions. The list divider setup,
 * the list-state observer, the request parameter filler, the status bar setup and the refresh and
 * load-more handlers each have their own type index, fixed at construction. The chosen method's
 * result is returned to the caller.
 */
package com.pa.news.ui.mine.my_subscribed;

import com.drake.brv.DefaultDecoration;
import com.drake.brv.PageRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrabex.base_lib.bean.ListDataUiState;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SubscribedFragCallback implements Function1 {
    public final int type;
    public final MySubscribeFrag fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        MySubscribeFrag mySubscribeFrag = this.fragment;
        // Each case casts the argument, so the index must match what the caller passes. For
        // example, a PageRefreshLayout sent with index 2 fails the Map cast with
        // ClassCastException.
        switch (i) {
            case 0:
                return MySubscribeFrag.setupDivider(mySubscribeFrag, (DefaultDecoration) obj);
            case 1:
                return MySubscribeFrag.onListDataChanged(mySubscribeFrag, (ListDataUiState) obj);
            case 2:
                return MySubscribeFrag.putRequestParams(mySubscribeFrag, (Map) obj);
            case 3:
                return MySubscribeFrag.setupImmersionBar(mySubscribeFrag, (ImmersionBar) obj);
            case 4:
                return MySubscribeFrag.onRefresh(mySubscribeFrag, (PageRefreshLayout) obj);
            // Index 5 and any value outside 0 to 4 reach onLoadMore.
            default:
                return MySubscribeFrag.onLoadMore(mySubscribeFrag, (PageRefreshLayout) obj);
        }
    }

    public SubscribedFragCallback(MySubscribeFrag mySubscribeFrag, int i) {
        this.type = i;
        this.fragment = mySubscribeFrag;
    }
}
