/*
 * A click listener bound to one SeriesBean of HomeSeriesBannerAdapter. The adapter and bean are
 * captured at construction, so each item view needs its own instance.
 */
package com.pa.news.ui.main.home.chosen;

import android.view.View;

import com.pa.news.bean.SeriesBean;

public final class HomeSeriesBannerClickListener implements View.OnClickListener {
    public final int action;
    public final HomeSeriesBannerAdapter adapter;
    public final SeriesBean bean;

    public HomeSeriesBannerClickListener(HomeSeriesBannerAdapter homeSeriesBannerAdapter, SeriesBean seriesBean, int i) {
        this.action = i;
        this.adapter = homeSeriesBannerAdapter;
        this.bean = seriesBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 routes to onSeriesClick, and any other code routes to onSeriesMoreClick. Both
        // receive the same bean and the clicked view, and return nothing.
        switch (this.action) {
            case 0:
                HomeSeriesBannerAdapter.onSeriesClick(this.adapter, this.bean, view);
                return;
            default:
                HomeSeriesBannerAdapter.onSeriesMoreClick(this.adapter, this.bean, view);
                return;
        }
    }
}
