/*
 * Lets MyCollectFrag methods be used as one-argument Kotlin functions. The type index set at
 * construction picks which handler gets the argument, and that handler's return value goes back to
 * the caller.
 */
package com.pa.news.ui.mine.my_collect;

import com.drake.brv.PageRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrabex.base_lib.bean.ListDataUiState;

import kotlin.jvm.functions.Function1;

public final class CollectFragCallback implements Function1 {
    public final int type;
    public final MyCollectFrag fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        MyCollectFrag myCollectFrag = this.fragment;
        // Each case casts the argument to its handler's parameter type, so pairing an index with
        // the wrong argument throws ClassCastException; 3 and any unlisted index reach onLoadMore.
        switch (i) {
            case 0:
                return MyCollectFrag.onListDataChanged(myCollectFrag, (ListDataUiState) obj);
            case 1:
                return MyCollectFrag.setupImmersionBar(myCollectFrag, (ImmersionBar) obj);
            case 2:
                return MyCollectFrag.onRefresh(myCollectFrag, (PageRefreshLayout) obj);
            default:
                return MyCollectFrag.onLoadMore(myCollectFrag, (PageRefreshLayout) obj);
        }
    }

    public CollectFragCallback(MyCollectFrag myCollectFrag, int i) {
        this.type = i;
        this.fragment = myCollectFrag;
    }
}
