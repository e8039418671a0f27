/*
 * Routes a Kotlin one-argument callback to one of five static ReadTodayFrag handlers by the type
 * code fixed at construction. They cover list state, immersion-bar setup, a view click, page
 * refresh and BindingAdapter view-holder binding. The argument is cast to the chosen handler's
 * parameter type, and its result is returned.
 */
package com.pa.news.ui.common.read_today;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrabex.base_lib.bean.ListDataUiState;

import kotlin.jvm.functions.Function1;

public final class ReadTodayCallback implements Function1 {
    // selects which fragment handler invoke() forwards to
    public final int type;
    public final ReadTodayFrag fragment;

    public ReadTodayCallback(ReadTodayFrag readTodayFrag, int i) {
        this.type = i;
        this.fragment = readTodayFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Codes 0 to 3 are matched explicitly; any other code binds a view holder, so a wrong code
        // shows up as a ClassCastException from that cast.
        switch (this.type) {
            case 0:
                return ReadTodayFrag.observeListData(this.fragment, (ListDataUiState) p1);
            case 1:
                return ReadTodayFrag.applyTitleBarMargin(this.fragment, (ImmersionBar) p1);
            case 2:
                return ReadTodayFrag.onShareClick(this.fragment, (View) p1);
            case 3:
                return ReadTodayFrag.onRefreshPage(this.fragment, (PageRefreshLayout) p1);
            default:
                return ReadTodayFrag.bindDayHolder(this.fragment, (BindingAdapter.BindingViewHolder) p1);
        }
    }
}
