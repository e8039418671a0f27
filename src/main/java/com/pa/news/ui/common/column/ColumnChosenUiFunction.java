/*
 * Forwards a one-argument Kotlin callback to one of eight static ColumnChosenFrag methods, passing
 * the captured fragment first and the argument cast to the type that method expects. The tag set
 * at construction picks the method. One class therefore covers item binding, status-bar setup,
 * view clicks, refresh and load-more paging, and observers of list data and of a state map.
 */
package com.pa.news.ui.common.column;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrabex.base_lib.bean.ListDataUiState;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ColumnChosenUiFunction implements Function1 {
    public final ColumnChosenFrag frag;
    /**
     * Tags 0 to 6 map to fixed methods and every other value reaches onStateMapChanged. A tag
     * outside that range still runs, and fails only if the value is not a Map.
     */
    public final int type;

    public ColumnChosenUiFunction(ColumnChosenFrag columnChosenFrag, int type) {
        this.type = type;
        this.frag = columnChosenFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // If the value's type does not fit the chosen tag, the cast throws ClassCastException
        // before the fragment method runs.
        switch (this.type) {
            case 0:
                return ColumnChosenFrag.bindColumnItem(this.frag, (BindingAdapter.BindingViewHolder) value);
            case 1:
                return ColumnChosenFrag.initImmersionBar(this.frag, (ImmersionBar) value);
            case 2:
                return ColumnChosenFrag.onViewClicked(this.frag, (View) value);
            case 3:
                return ColumnChosenFrag.onRefresh(this.frag, (PageRefreshLayout) value);
            case 4:
                return ColumnChosenFrag.onLoadMore(this.frag, (PageRefreshLayout) value);
            case 5:
                return ColumnChosenFrag.bindChosenItem(this.frag, (BindingAdapter.BindingViewHolder) value);
            case 6:
                return ColumnChosenFrag.onListDataChanged(this.frag, (ListDataUiState) value);
            default:
                return ColumnChosenFrag.onStateMapChanged(this.frag, (Map) value);
        }
    }
}
