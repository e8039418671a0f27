/*
 * Function0 that produces a value on demand. Ids 0 and 1 cast the target to SearchAiFrag and
 * return createAdapter or createHelper; any other id casts it to the binding for runOnBinding.
 */
package com.pa.news.ui.search.ai;

import com.pa.news.databinding.FragSearchResultAiDetailBinding;

import kotlin.jvm.functions.Function0;

public final class SearchAiFragSupplier implements Function0 {
  public final int caseId;
  public final Object target;

  public SearchAiFragSupplier(Object obj, int i) {
    this.caseId = i;
    this.target = obj;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    int i = this.caseId;
    Object obj = this.target;
    // The target's type must match the id; a mismatch throws ClassCastException only when invoke
    // is first called.
    switch (i) {
      case 0:
        return SearchAiFrag.createAdapter((SearchAiFrag) obj);
      case 1:
        return SearchAiFrag.createHelper((SearchAiFrag) obj);
      default:
        return SearchAiFrag.runOnBinding((FragSearchResultAiDetailBinding) obj);
    }
  }
}
