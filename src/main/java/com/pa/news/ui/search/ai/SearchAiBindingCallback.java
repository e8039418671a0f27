/*
 * Function1 that ties one SearchAiFrag to its FragSearchResultAiDetailBinding and routes each
 * incoming value to a static SearchAiFrag handler by caseId. The value is the answer text, a
 * loaded answer list, a searching flag or an expanded flag. Each handler receives both captured
 * objects, so the callback lets observer-style code update the view binding without holding the
 * fragment itself.
 */
package com.pa.news.ui.search.ai;

import com.pa.news.databinding.FragSearchResultAiDetailBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SearchAiBindingCallback implements Function1 {
  public final int caseId;
  public final SearchAiFrag frag;
  public final FragSearchResultAiDetailBinding binding;

  /**
   * The two-argument constructor fixes caseId at 0, the String case, and takes the binding first.
   * The three-argument constructor accepts any id.
   */
  public SearchAiBindingCallback(FragSearchResultAiDetailBinding fragSearchResultAiDetailBinding, SearchAiFrag searchAiFrag) {
    this.caseId = 0;
    this.binding = fragSearchResultAiDetailBinding;
    this.frag = searchAiFrag;
  }

  public SearchAiBindingCallback(SearchAiFrag searchAiFrag, FragSearchResultAiDetailBinding fragSearchResultAiDetailBinding, int i) {
    this.caseId = i;
    this.frag = searchAiFrag;
    this.binding = fragSearchResultAiDetailBinding;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    int i = this.caseId;
    SearchAiFrag searchAiFrag = this.frag;
    FragSearchResultAiDetailBinding fragSearchResultAiDetailBinding = this.binding;
    // Argument order differs by case: onAnswerTextChanged takes the binding before the fragment,
    // while the other three take the fragment first.
    switch (i) {
      case 0:
        return SearchAiFrag.onAnswerTextChanged(fragSearchResultAiDetailBinding, searchAiFrag, (String) obj);
      case 1:
        return SearchAiFrag.onAnswerListLoaded(searchAiFrag, fragSearchResultAiDetailBinding, (List) obj);
      case 2:
        // Cases 2 and above unbox the Boolean, so a null value throws NullPointerException here
        // rather than in the handler.
        return SearchAiFrag.onSearchingChanged(searchAiFrag, fragSearchResultAiDetailBinding, ((Boolean) obj).booleanValue());
      default:
        return SearchAiFrag.onExpandedChanged(searchAiFrag, fragSearchResultAiDetailBinding, ((Boolean) obj).booleanValue());
    }
  }
}
