/*
 * Function1 that receives a BindingViewHolder and passes it, with the captured AiSearchHelper and
 * Function1, to bindListItem for id 0 or bindChildItem for any other id.
 */
package com.pa.news.ui.search.ai;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;

public final class AiSearchHelperHolderCallback implements Function1 {
  public final int caseId;
  public final AiSearchHelper helper;
  public final Function1 function;

  public AiSearchHelperHolderCallback(AiSearchHelper aiSearchHelper, Function1 function1, int i) {
    this.caseId = i;
    this.helper = aiSearchHelper;
    this.function = function1;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    Function1 function1 = this.function;
    AiSearchHelper aiSearchHelper = this.helper;
    // The cast happens before the switch, so every id requires a BindingViewHolder. Any other
    // argument throws ClassCastException before either handler is reached.
    BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) obj;

    switch (this.caseId) {
      case 0:
        return AiSearchHelper.bindListItem(aiSearchHelper, function1, bindingViewHolder);
      default:
        return AiSearchHelper.bindChildItem(aiSearchHelper, function1, bindingViewHolder);
    }
  }
}
