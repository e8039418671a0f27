/*
 * Forwards a two-argument Kotlin callback, which receives a BindingAdapter and its RecyclerView,
 * to one of three adapter setup methods on SearchNormalChildFrag, picked by the index stored at
 * construction.
 */
package com.pa.news.ui.search.hot;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class SearchNormalChildFunction implements Function2 {
    public final int caseIndex;
    public final SearchNormalChildFrag frag;

    public SearchNormalChildFunction(SearchNormalChildFrag searchNormalChildFrag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.frag = searchNormalChildFrag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException whichever case is selected.
        BindingAdapter bindingAdapter = (BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        switch (caseIndex) {
            case 0:
                return SearchNormalChildFrag.setupFirstAdapter(this.frag, bindingAdapter, recyclerView);
            case 1:
                return SearchNormalChildFrag.setupSecondAdapter(this.frag, bindingAdapter, recyclerView);
            // Every index other than 0 and 1 reaches the third setup method.
            default:
                return SearchNormalChildFrag.setupThirdAdapter(this.frag, bindingAdapter, recyclerView);
        }
    }
}
