/*
 * Wraps the item_search_hot_words layout so callers get its RecyclerView rcvWords and text view
 * tvHotWords as typed final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up both children under the root and only then calls
 * the private constructor, so every instance holds non-null views. A missing child stops binding
 * with a NullPointerException carrying its resource name.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemSearchHotWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvWords;

  @NonNull
  public final AppCompatTextView tvHotWords;

  private ItemSearchHotWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvWords, @NonNull AppCompatTextView tvHotWords) {
    this.rootView = rootView;
    this.rcvWords = rcvWords;
    this.tvHotWords = tvHotWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it. Attaching is
    // left false here and done by addView below, so when attachToParent is true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_search_hot_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotWordsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rcvWords;
      RecyclerView rcvWords = ViewBindings.findChildViewById(rootView, id);
      if (rcvWords == null) {
        break missingId;
      }

      id = R.id.tvHotWords;
      AppCompatTextView tvHotWords = ViewBindings.findChildViewById(rootView, id);
      if (tvHotWords == null) {
        break missingId;
      }

      return new ItemSearchHotWordsBinding((ConstraintLayout) rootView, rcvWords, tvHotWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
