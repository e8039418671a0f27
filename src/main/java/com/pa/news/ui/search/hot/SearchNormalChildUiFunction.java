/*
 * Dispatches Kotlin one-argument callbacks from SearchNormalChildFrag's UI to its static handlers.
 * The index set at construction chooses between refresh and load-more hooks, item binders, text
 * handlers, result-visibility and list-state observers, and a follow-state map observer. The
 * fragment is captured once and passed as the first argument to each handler, and the incoming
 * value is cast to that handler's type.
 */
package com.pa.news.ui.search.hot;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.zalrabex.base_lib.bean.ListDataUiState;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SearchNormalChildUiFunction implements Function1 {
    public final int caseIndex;
    public final SearchNormalChildFrag frag;

    public SearchNormalChildUiFunction(SearchNormalChildFrag searchNormalChildFrag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.frag = searchNormalChildFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indices are not grouped by argument type, so the index chosen at construction must match
        // the value the caller delivers: index 11 expects a BindingViewHolder, while index 10
        // expects a Map.
        switch (this.caseIndex) {
            case 0:
                return SearchNormalChildFrag.onRefresh(this.frag, (PageRefreshLayout) obj);
            case 1:
                return SearchNormalChildFrag.onLoadMore(this.frag, (PageRefreshLayout) obj);
            case 2:
                return SearchNormalChildFrag.bindFirstItem(this.frag, (BindingAdapter.BindingViewHolder) obj);
            case 3:
                return SearchNormalChildFrag.onShowResultChanged(this.frag, (Boolean) obj);
            case 4:
                return SearchNormalChildFrag.handleFirstText(this.frag, (String) obj);
            case 5:
                return SearchNormalChildFrag.handleSecondText(this.frag, (String) obj);
            case 6:
                return SearchNormalChildFrag.handleFirstListState(this.frag, (ListDataUiState) obj);
            case 7:
                return SearchNormalChildFrag.handleSecondListState(this.frag, (ListDataUiState) obj);
            case 8:
                return SearchNormalChildFrag.handleThirdListState(this.frag, (ListDataUiState) obj);
            case 9:
                return SearchNormalChildFrag.handleFourthListState(this.frag, (ListDataUiState) obj);
            case 10:
                return SearchNormalChildFrag.onFollowStateChanged(this.frag, (Map) obj);
            case 11:
                return SearchNormalChildFrag.bindSecondItem(this.frag, (BindingAdapter.BindingViewHolder) obj);
            case 12:
                return SearchNormalChildFrag.bindThirdItem(this.frag, (BindingAdapter.BindingViewHolder) obj);
            // Index 13 and any unlisted index go to the third text handler.
            default:
                return SearchNormalChildFrag.handleThirdText(this.frag, (String) obj);
        }
    }
}
