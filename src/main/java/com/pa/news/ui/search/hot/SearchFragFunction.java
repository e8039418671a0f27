/*
 * Adapts static SearchFrag callbacks to a Kotlin one-argument function. The index given at
 * construction picks which handler invoke forwards to, and the argument is cast to the type that
 * handler expects, so one class can stand in for tab, click, observer, list, immersion-bar and
 * item-binding callbacks.
 */
package com.pa.news.ui.search.hot;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SearchFragFunction implements Function1 {
    public final int caseIndex;
    public final SearchFrag frag;

    public SearchFragFunction(SearchFrag searchFrag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.frag = searchFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // A null argument here throws NullPointerException on unboxing, unlike the Boolean
                // case below, which passes the boxed value through as is.
                return SearchFrag.onTabSelected(this.frag, ((Integer) obj).intValue());
            case 1:
                return SearchFrag.handleFirstViewAction(this.frag, (View) obj);
            case 2:
                return SearchFrag.handleSecondViewAction(this.frag, (View) obj);
            case 3:
                return SearchFrag.onShowResultChanged(this.frag, (Boolean) obj);
            case 4:
                return SearchFrag.onKeywordChanged(this.frag, (String) obj);
            case 5:
                return SearchFrag.handleFirstList(this.frag, (List) obj);
            case 6:
                return SearchFrag.handleSecondList(this.frag, (List) obj);
            case 7:
                return SearchFrag.handleThirdList(this.frag, (List) obj);
            case 8:
                return SearchFrag.configImmersionBar(this.frag, (ImmersionBar) obj);
            // Index 9 and any unlisted index go to SearchHelper rather than SearchFrag; an
            // argument of the wrong type fails with ClassCastException.
            default:
                return SearchHelper.bindItem(this.frag, (BindingAdapter.BindingViewHolder) obj);
        }
    }
}
