/*
 * Forwards Kotlin one-argument callbacks to static SearchVm handlers selected by the construction
 * index: two integer handlers, a list load's success and failure, and a hot-article load's success
 * and failure.
 */
package com.pa.news.ui.search.hot;

import com.pa.news.bean.SearchHotArticle;
import com.zalrabex.base_lib.network.AppException;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SearchVmFunction implements Function1 {
    public final int caseIndex;
    public final SearchVm vm;

    public SearchVmFunction(SearchVm searchVm, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = searchVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Integer cases unbox the argument, so a null throws NullPointerException before
                // the handler runs.
                return SearchVm.handleFirstInt(this.vm, ((Integer) obj).intValue());
            case 1:
                return SearchVm.onListLoaded(this.vm, (ArrayList) obj);
            case 2:
                return SearchVm.onListFailed(this.vm, (AppException) obj);
            case 3:
                return SearchVm.handleSecondInt(this.vm, ((Integer) obj).intValue());
            case 4:
                return SearchVm.onHotArticleLoaded(this.vm, (SearchHotArticle) obj);
            // Index 5 and any unlisted index are treated as a hot-article failure.
            default:
                return SearchVm.onHotArticleFailed(this.vm, (AppException) obj);
        }
    }
}
