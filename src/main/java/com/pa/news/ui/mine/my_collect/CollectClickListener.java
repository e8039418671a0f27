/*
 * Routes a view click to one of three MyCollectFrag handlers. The type index fixed at construction
 * picks the handler, and the fragment and clicked view are passed through unchanged.
 */
package com.pa.news.ui.mine.my_collect;

import android.view.View;

public final class CollectClickListener implements View.OnClickListener {
    public final int type;
    public final MyCollectFrag fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        MyCollectFrag myCollectFrag = this.fragment;
        switch (i) {
            case 0:
                MyCollectFrag.onBackClicked(myCollectFrag, view);
                return;
            case 1:
                MyCollectFrag.onManageClicked(myCollectFrag, view);
                return;
            // Any index other than 0 or 1, negative ones included, lands here and deletes.
            default:
                MyCollectFrag.onDeleteClicked(myCollectFrag, view);
                return;
        }
    }

    public CollectClickListener(MyCollectFrag myCollectFrag, int i) {
        this.type = i;
        this.fragment = myCollectFrag;
    }
}
