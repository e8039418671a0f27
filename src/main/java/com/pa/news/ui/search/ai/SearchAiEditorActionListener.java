/*
 * Editor-action listener that forwards the TextView, action id and KeyEvent, with the captured
 * fragment and binding, to SearchAiFrag.onSearchEditorAction.
 */
package com.pa.news.ui.search.ai;

import android.view.KeyEvent;
import android.widget.TextView;

import com.pa.news.databinding.FragSearchResultAiDetailBinding;

public final class SearchAiEditorActionListener implements TextView.OnEditorActionListener {
  public final SearchAiFrag frag;
  public final FragSearchResultAiDetailBinding binding;

  public SearchAiEditorActionListener(FragSearchResultAiDetailBinding fragSearchResultAiDetailBinding, SearchAiFrag searchAiFrag) {
    this.frag = searchAiFrag;
    this.binding = fragSearchResultAiDetailBinding;
  }

  @Override // android.widget.TextView.OnEditorActionListener
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    SearchAiFrag searchAiFrag = this.frag;
    // The handler's boolean goes straight back to the TextView. Under the platform contract, true
    // marks the action as handled; the KeyEvent may be null when no key triggered it.
    return SearchAiFrag.onSearchEditorAction(searchAiFrag, this.binding, textView, i, keyEvent);
  }
}
