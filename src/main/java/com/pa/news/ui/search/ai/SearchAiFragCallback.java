/*
 * Function1 that routes one value to one of five static SearchAiFrag handlers chosen by caseId,
 * always passing the captured fragment first. The values are loading and finished flags, an
 * ImmersionBar, a loaded list, or a Function1 for invokeWithCallback.
 */
package com.pa.news.ui.search.ai;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SearchAiFragCallback implements Function1 {
  public final int caseId;
  public final SearchAiFrag frag;

  public SearchAiFragCallback(SearchAiFrag searchAiFrag, int i) {
    this.caseId = i;
    this.frag = searchAiFrag;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    int i = this.caseId;
    SearchAiFrag searchAiFrag = this.frag;
    switch (i) {
      case 0:
        // Ids 0 and 1 unbox the Boolean, so null throws NullPointerException before either handler
        // runs.
        return SearchAiFrag.onLoadingChanged(searchAiFrag, ((Boolean) obj).booleanValue());
      case 1:
        return SearchAiFrag.onAnswerFinishedChanged(searchAiFrag, ((Boolean) obj).booleanValue());
      case 2:
        return SearchAiFrag.applyImmersionBar(searchAiFrag, (ImmersionBar) obj);
      case 3:
        return SearchAiFrag.onListLoaded(searchAiFrag, (List) obj);
      default:
        // Every id from 4 upward lands here and expects a Function1.
        return SearchAiFrag.invokeWithCallback(searchAiFrag, (Function1) obj);
    }
  }
}
