/*
 * Lets MyHistoryFrag methods be used as one-argument Kotlin functions. The type index fixed at
 * construction picks the target, and that method's result is returned. Here 0 means refresh, so
 * the indexes do not line up with the collect screen's callback and must not be copied across.
 */
package com.pa.news.ui.mine.my_history;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrabex.base_lib.bean.ListDataUiState;

import kotlin.jvm.functions.Function1;

public final class HistoryFragCallback implements Function1 {
    public final int type;
    public final MyHistoryFrag fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        MyHistoryFrag myHistoryFrag = this.fragment;
        // Each case casts the argument to its handler's parameter type, so a mismatched index and
        // argument throws ClassCastException. Index 4 and any unlisted value fall to onLoadMore.
        switch (i) {
            case 0:
                return MyHistoryFrag.onRefresh(myHistoryFrag, (PageRefreshLayout) obj);
            case 1:
                return MyHistoryFrag.onListDataChanged(myHistoryFrag, (ListDataUiState) obj);
            case 2:
                return MyHistoryFrag.onBindItem(myHistoryFrag, (BindingAdapter.BindingViewHolder) obj);
            case 3:
                return MyHistoryFrag.setupImmersionBar(myHistoryFrag, (ImmersionBar) obj);
            default:
                return MyHistoryFrag.onLoadMore(myHistoryFrag, (PageRefreshLayout) obj);
        }
    }

    public HistoryFragCallback(MyHistoryFrag myHistoryFrag, int i) {
        this.type = i;
        this.fragment = myHistoryFrag;
    }
}
