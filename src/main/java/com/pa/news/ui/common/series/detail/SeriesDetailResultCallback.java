/*
 * Bridges SeriesDetailFrag's one-argument static handlers to Function1, covering item binding,
 * status-bar setup, refresh, load-more and the loaded detail, list and timeline data. The fragment
 * is stored once and handed back as the first argument on every invoke. The kind decides both the
 * handler and the cast applied to the incoming value.
 */
package com.pa.news.ui.common.series.detail;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.pa.news.bean.SeriesBean;
import com.zalrabex.base_lib.bean.ListDataUiState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Forwards one-argument callbacks to the SeriesDetailFrag handler picked by {@code kind}. */
public final class SeriesDetailResultCallback implements Function1 {
    public final SeriesDetailFrag frag;
    public final int kind;

    public SeriesDetailResultCallback(SeriesDetailFrag frag, int kind) {
        this.kind = kind;
        this.frag = frag;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return SeriesDetailFrag.onBindItem(frag, (BindingAdapter.BindingViewHolder) value);
            case 1:
                return SeriesDetailFrag.initImmersionBar(frag, (ImmersionBar) value);
            case 2:
                return SeriesDetailFrag.onRefresh(frag, (PageRefreshLayout) value);
            case 3:
                return SeriesDetailFrag.onLoadMore(frag, (PageRefreshLayout) value);
            case 4:
                return SeriesDetailFrag.onDetailLoaded(frag, (SeriesBean) value);
            case 5:
                return SeriesDetailFrag.onListDataChanged(frag, (ListDataUiState) value);
            default:
                // Kind 6 and every value above 5 or below 0 arrive here, expecting an ArrayList.
                return SeriesDetailFrag.onTimelineLoaded(frag, (ArrayList) value);
        }
    }
}
