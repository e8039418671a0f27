/*
 * Function2 that turns a view holder and boxed position into a call to
 * AiSearchHelper.onAnswerItemClick (id 0) or onAnswerChildClick (any other id). It forwards the
 * captured Function2 and helper with them.
 */
package com.pa.news.ui.search.ai;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class AiSearchHelperItemCallback implements Function2 {
  public final int caseId;
  /**
   * Passed to the handlers ahead of the helper, the reverse of the argument order used by
   * AiSearchHelperBindCallback.
   */
  public final Function2 function;
  public final AiSearchHelper helper;

  public AiSearchHelperItemCallback(Function2 function2, AiSearchHelper aiSearchHelper, int i) {
    this.caseId = i;
    this.function = function2;
    this.helper = aiSearchHelper;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Function2 function2 = this.function;
    AiSearchHelper aiSearchHelper = this.helper;
    BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) obj;
    // Unboxed before dispatch, so a null position throws NullPointerException for every id.
    int intValue = ((Integer) obj2).intValue();

    switch (this.caseId) {
      case 0:
        return AiSearchHelper.onAnswerItemClick(function2, aiSearchHelper, bindingViewHolder, intValue);
      default:
        return AiSearchHelper.onAnswerChildClick(function2, aiSearchHelper, bindingViewHolder, intValue);
    }
  }
}
