/*
 * Runnable that holds two untyped values and reads them according to caseId when run. Case 0
 * treats them as a fragment and a binding, case 1 as a String and a Function1 for
 * CommonExtKt.deliverText. The remaining ids hand a policy or String together with a Violation to
 * FragmentStrictMode.
 */
package com.pa.news.ui.search.ai;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.pa.news.databinding.FragSearchResultAiDetailBinding;
import com.zalrabex.base_lib.utils.CommonExtKt;

import kotlin.jvm.functions.Function1;

public final class SearchAiRunnable implements Runnable {
  public final int caseId;
  public final Object first;
  public final Object second;

  /**
   * The id comes first, then the two values. Their types must fit the id, because casts happen
   * only in run, so a mismatch fails on whichever thread runs this.
   */
  public SearchAiRunnable(int i, Object obj, Object obj2) {
    this.caseId = i;
    this.first = obj;
    this.second = obj2;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.caseId) {
      case 0:
        // postBindingUpdate takes the binding before the fragment, so second is passed ahead of
        // first here.
        SearchAiFrag.postBindingUpdate((FragSearchResultAiDetailBinding) this.second, (SearchAiFrag) this.first);
        return;
      case 1:
        CommonExtKt.deliverText((String) this.first, (Function1) this.second);
        return;
      case 2:
        // Id 2 reads first as a FragmentStrictMode.Policy; every id past 2 reads it as a String
        // instead.
        FragmentStrictMode.b((FragmentStrictMode.Policy) this.first, (Violation) this.second);
        return;
      default:
        FragmentStrictMode.a((String) this.first, (Violation) this.second);
        return;
    }
  }
}
