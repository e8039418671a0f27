/*
 * Holds a SeriesBean and, on click, passes it with the clicked view to one of two static series
 * click handlers on SearchNormalChildFrag, chosen by the index fixed at construction.
 */
package com.pa.news.ui.search.hot;

import android.view.View;

import com.pa.news.bean.SeriesBean;

public final class SeriesClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SeriesBean series;

    public SeriesClickListener(SeriesBean seriesBean, int caseIndex) {
        this.caseIndex = caseIndex;
        this.series = seriesBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                SearchNormalChildFrag.handleFirstSeriesClick(this.series, view);
                return;
            // Every index except 0 uses the second handler.
            default:
                SearchNormalChildFrag.handleSecondSeriesClick(this.series, view);
                return;
        }
    }
}
