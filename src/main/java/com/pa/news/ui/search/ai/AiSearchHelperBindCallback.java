/*
 * Function2 that carries an AiSearchHelper and a Function1 and hands both to one of two static
 * AiSearchHelper methods. Id 0 runs setupListAdapter with a BindingAdapter and its RecyclerView;
 * any other id runs onListItemClick with a view holder and position.
 */
package com.pa.news.ui.search.ai;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AiSearchHelperBindCallback implements Function2 {
  public final int caseId;
  public final AiSearchHelper helper;
  /**
   * Forwarded unchanged in both cases; this class never calls it.
   */
  public final Function1 function;

  public AiSearchHelperBindCallback(AiSearchHelper aiSearchHelper, Function1 function1, int i) {
    this.caseId = i;
    this.helper = aiSearchHelper;
    this.function = function1;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    AiSearchHelper aiSearchHelper = this.helper;
    Function1 function1 = this.function;

    switch (this.caseId) {
      case 0:
        return AiSearchHelper.setupListAdapter(aiSearchHelper, function1, (BindingAdapter) obj, (RecyclerView) obj2);
      default:
        // The position is unboxed to int first, so a null second argument throws
        // NullPointerException before onListItemClick runs.
        return AiSearchHelper.onListItemClick(aiSearchHelper, function1, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
    }
  }
}
