/*
 * Sends a click on a column to one of five static handlers, each given the captured ColumnBean and
 * the clicked view. The tag fixed at construction decides which screen's handler runs.
 */
package com.pa.news.ui.common.column;

import android.view.View;

import com.pa.news.bean.ColumnBean;
import com.pa.news.ui.mine.my_subscribed.MySubscribeFrag;
import com.pa.news.ui.search.hot.SearchNormalChildFrag;

public final class ColumnChosenClickListener implements View.OnClickListener {
    public final ColumnBean bean;
    /**
     * Tags 0, 1 and 2 go to ColumnChosenFrag and 3 goes to MySubscribeFrag. Any other value,
     * including a negative one, goes to SearchNormalChildFrag.
     */
    public final int type;

    public ColumnChosenClickListener(ColumnBean columnBean, int type) {
        this.type = type;
        this.bean = columnBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ColumnChosenFrag.onColumnClick(this.bean, view);
                return;
            case 1:
                ColumnChosenFrag.onColumnItemClick(this.bean, view);
                return;
            case 2:
                ColumnChosenFrag.onChosenColumnClick(this.bean, view);
                return;
            case 3:
                MySubscribeFrag.onColumnClick(this.bean, view);
                return;
            default:
                SearchNormalChildFrag.onColumnClick(this.bean, view);
                return;
        }
    }
}
