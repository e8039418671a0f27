/*
 * A click listener bound to one ColumnBean of HomeColumnBannerAdapter. The adapter and bean are
 * captured at construction, so each item view needs its own instance.
 */
package com.pa.news.ui.main.home.chosen;

import android.view.View;

import com.pa.news.bean.ColumnBean;

public final class HomeColumnBannerClickListener implements View.OnClickListener {
    public final int action;
    public final HomeColumnBannerAdapter adapter;
    public final ColumnBean bean;

    public HomeColumnBannerClickListener(HomeColumnBannerAdapter homeColumnBannerAdapter, ColumnBean columnBean, int i) {
        this.action = i;
        this.adapter = homeColumnBannerAdapter;
        this.bean = columnBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 routes to onColumnClick, and any other code routes to onColumnMoreClick. Both
        // receive the same bean and the clicked view, and return nothing.
        switch (this.action) {
            case 0:
                HomeColumnBannerAdapter.onColumnClick(this.adapter, this.bean, view);
                return;
            default:
                HomeColumnBannerAdapter.onColumnMoreClick(this.adapter, this.bean, view);
                return;
        }
    }
}
