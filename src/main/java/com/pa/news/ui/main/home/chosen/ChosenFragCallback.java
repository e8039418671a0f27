/*
 * Packs the fragment's list-binding, refresh, paging, state and click callbacks into one Function1
 * that dispatches on an action code. Each instance pairs one ChosenFrag with one code, and both
 * fields are final. Callers must hand each slot the payload type its code expects.
 */
package com.pa.news.ui.main.home.chosen;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.pa.news.bean.ColumnBean;
import com.pa.news.bean.HooksBean;
import com.pa.news.bean.SeriesBean;
import com.zalrabex.base_lib.bean.ListDataUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChosenFragCallback implements Function1 {
    /**
     * Set once in the constructor, so each callback slot needs its own instance.
     */
    public final int action;
    public final ChosenFrag frag;

    public ChosenFragCallback(ChosenFrag chosenFrag, int i) {
        this.action = i;
        this.frag = chosenFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts the argument to the type its handler takes and returns the handler's
        // result unchanged. Cases 5 and 6 take a Unit. Any code outside 0 to 7 reaches
        // onHooksClick and casts to HooksBean.
        switch (this.action) {
            case 0:
                return ChosenFrag.onBindItem(this.frag, (BindingAdapter.BindingViewHolder) obj);
            case 1:
                return ChosenFrag.onSeriesClick(this.frag, (SeriesBean) obj);
            case 2:
                return ChosenFrag.onRefresh(this.frag, (PageRefreshLayout) obj);
            case 3:
                return ChosenFrag.onLoadMore(this.frag, (PageRefreshLayout) obj);
            case 4:
                return ChosenFrag.onListDataState(this.frag, (ListDataUiState) obj);
            case 5:
                return ChosenFrag.onStateUpdated(this.frag, (Unit) obj);
            case 6:
                return ChosenFrag.onStateReset(this.frag, (Unit) obj);
            case 7:
                return ChosenFrag.onColumnClick(this.frag, (ColumnBean) obj);
            default:
                return ChosenFrag.onHooksClick(this.frag, (HooksBean) obj);
        }
    }
}
