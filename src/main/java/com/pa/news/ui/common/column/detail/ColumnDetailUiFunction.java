/*
 * Turns static ColumnDetailFrag handlers into Function1 instances bound to one fragment. They
 * cover the list-state and follow-event observers, status-bar setup, refresh and load-more, three
 * button clicks and the loaded ColumnBean. Each call passes the fragment first and the argument
 * cast to the handler's type, and the constructor's tag chooses the handler.
 */
package com.pa.news.ui.common.column.detail;

import android.view.View;

import com.drake.brv.PageRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.pa.news.app.event.FollowEvent;
import com.pa.news.bean.ColumnBean;
import com.zalrabex.base_lib.bean.ListDataUiState;

import kotlin.jvm.functions.Function1;

public final class ColumnDetailUiFunction implements Function1 {
    public final ColumnDetailFrag frag;
    /**
     * Tags 0 through 7 are fixed, and any other value falls through to onColumnLoaded, which needs
     * a ColumnBean.
     */
    public final int type;

    public ColumnDetailUiFunction(ColumnDetailFrag columnDetailFrag, int type) {
        this.type = type;
        this.frag = columnDetailFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return ColumnDetailFrag.onListDataChanged(this.frag, (ListDataUiState) value);
            case 1:
                return ColumnDetailFrag.onFollowEvent(this.frag, (FollowEvent) value);
            case 2:
                return ColumnDetailFrag.initImmersionBar(this.frag, (ImmersionBar) value);
            case 3:
                return ColumnDetailFrag.onRefresh(this.frag, (PageRefreshLayout) value);
            case 4:
                return ColumnDetailFrag.onLoadMore(this.frag, (PageRefreshLayout) value);
            case 5:
                // Tags 5, 6 and 7 all take a View. Swapping these tags compiles and runs without a
                // cast error, but wires the wrong button.
                return ColumnDetailFrag.onBackClick(this.frag, (View) value);
            case 6:
                return ColumnDetailFrag.onFollowClick(this.frag, (View) value);
            case 7:
                return ColumnDetailFrag.onMoreClick(this.frag, (View) value);
            default:
                return ColumnDetailFrag.onColumnLoaded(this.frag, (ColumnBean) value);
        }
    }
}
