/*
 * Routes a view click to one of three static click handlers on SearchFrag, chosen by the index
 * fixed at construction, and passes along the fragment and the clicked view.
 */
package com.pa.news.ui.search.hot;

import android.view.View;

public final class SearchFragClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SearchFrag frag;

    public SearchFragClickListener(SearchFrag searchFrag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.frag = searchFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                SearchFrag.handleFirstClick(this.frag, view);
                return;
            case 1:
                SearchFrag.handleSecondClick(this.frag, view);
                return;
            // Any index other than 0 or 1, including a negative one, falls through to the third
            // handler.
            default:
                SearchFrag.handleThirdClick(this.frag, view);
                return;
        }
    }
}
