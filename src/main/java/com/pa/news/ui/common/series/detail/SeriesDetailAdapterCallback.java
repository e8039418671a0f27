/*
 * Adapts SeriesDetailFrag's two-argument static handlers to Kotlin's Function2. The fragment
 * instance is passed as an extra leading argument because the handlers are static.
 */
package com.pa.news.ui.common.series.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

/** Forwards two-argument callbacks to the SeriesDetailFrag handler picked by {@code kind}. */
public final class SeriesDetailAdapterCallback implements Function2 {
    public final SeriesDetailFrag frag;
    public final int kind;

    public SeriesDetailAdapterCallback(SeriesDetailFrag frag, int kind) {
        this.kind = kind;
        this.frag = frag;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                return SeriesDetailFrag.setupArticleList(frag, (BindingAdapter) first, (RecyclerView) second);
            case 1:
                return SeriesDetailFrag.setupTimelineList(frag, (BindingAdapter) first, (RecyclerView) second);
            default:
                // Any kind other than 0 or 1 lands here. The first argument must be a View, while
                // the second is passed on uncast as Object.
                return SeriesDetailFrag.onEmpty(frag, (View) first, second);
        }
    }
}
