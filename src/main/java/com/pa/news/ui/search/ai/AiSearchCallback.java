/*
 * Function2 whose target is an AiSearchHelper for ids 0 and 1, which get a view holder and
 * position for the source click handlers. For any other id the target is a SearchAiFrag, which
 * gets an AnswerAiBean and Integer for getAnswerItemLayout.
 */
package com.pa.news.ui.search.ai;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class AiSearchCallback implements Function2 {
  public final int caseId;
  public final Object target;

  public AiSearchCallback(Object obj, int i) {
    this.caseId = i;
    this.target = obj;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    int i = this.caseId;
    Object obj3 = this.target;
    // Positions stay boxed as Integer in every case, so a null second argument is not rejected by
    // this class.
    switch (i) {
      case 0:
        return AiSearchHelper.onSourceItemClick((AiSearchHelper) obj3, (BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
      case 1:
        return AiSearchHelper.onSourceChildClick((AiSearchHelper) obj3, (BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
      default:
        return SearchAiFrag.getAnswerItemLayout((SearchAiFrag) obj3, (AnswerAiBean) obj, (Integer) obj2);
    }
  }
}
