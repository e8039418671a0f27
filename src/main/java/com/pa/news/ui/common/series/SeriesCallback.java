/*
 * Dispatches a Kotlin one-argument callback to one of seven static SeriesFrag handlers selected by
 * the constructor type code, casting the argument to the type that handler expects and returning
 * its result. Cases 3 and 4 both take a PageRefreshLayout, so only the code decides between
 * refreshOnPull and loadMoreOnPull.
 */
package com.pa.news.ui.common.series;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrabex.base_lib.bean.ListDataUiState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SeriesCallback implements Function1 {
    // selects which fragment handler invoke() forwards to
    public final int type;
    public final SeriesFrag fragment;

    public SeriesCallback(SeriesFrag seriesFrag, int i) {
        this.type = i;
        this.fragment = seriesFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Any code outside 0 to 5 reaches setBannerData through an ArrayList cast, where a
        // non-list argument throws ClassCastException.
        switch (this.type) {
            case 0:
                return SeriesFrag.showListState(this.fragment, (ListDataUiState) p1);
            case 1:
                return SeriesFrag.applyTitleBarMargin(this.fragment, (ImmersionBar) p1);
            case 2:
                return SeriesFrag.shareSeries(this.fragment, (View) p1);
            case 3:
                return SeriesFrag.refreshOnPull(this.fragment, (PageRefreshLayout) p1);
            case 4:
                return SeriesFrag.loadMoreOnPull(this.fragment, (PageRefreshLayout) p1);
            case 5:
                return SeriesFrag.bindItem(this.fragment, (BindingAdapter.BindingViewHolder) p1);
            default:
                return SeriesFrag.setBannerData(this.fragment, (ArrayList) p1);
        }
    }
}
