/*
 * Routes a view click to one of three MyHistoryFrag handlers. The type index fixed at construction
 * picks the handler, and the fragment and clicked view are passed through unchanged.
 */
package com.pa.news.ui.mine.my_history;

import android.view.View;

public final class HistoryClickListener implements View.OnClickListener {
    public final int type;
    public final MyHistoryFrag fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        MyHistoryFrag myHistoryFrag = this.fragment;
        switch (i) {
            case 0:
                MyHistoryFrag.onBackClicked(myHistoryFrag, view);
                return;
            case 1:
                MyHistoryFrag.onManageClicked(myHistoryFrag, view);
                return;
            // Any index other than 0 or 1, negative ones included, lands here and deletes.
            default:
                MyHistoryFrag.onDeleteClicked(myHistoryFrag, view);
                return;
        }
    }

    public HistoryClickListener(MyHistoryFrag myHistoryFrag, int i) {
        this.type = i;
        this.fragment = myHistoryFrag;
    }
}
