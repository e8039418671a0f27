/*
 * Binds the item_search_hot_words_tag layout, whose root is a LinearLayoutCompat, and exposes the
 * TextView tvHot and the AppCompatTextView tvHotWords as final fields. Both inflate overloads end
 * in bind, which checks the children in a fixed order, tvHot first, and builds the binding only
 * when all are found.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemSearchHotWordsTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final AppCompatTextView tvHotWords;

  private ItemSearchHotWordsTagBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvHot,
      @NonNull AppCompatTextView tvHotWords) {
    this.rootView = rootView;
    this.tvHot = tvHot;
    this.tvHotWords = tvHotWords;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotWordsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotWordsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_hot_words_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotWordsTagBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The id variable is reassigned before each lookup, so after a break it holds the first child
    // that was absent. If tvHot is missing, tvHotWords is never searched and the error names
    // tvHot.
    missingId: {
      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvHotWords;
      AppCompatTextView tvHotWords = ViewBindings.findChildViewById(rootView, id);
      if (tvHotWords == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another type fails here
      // with a ClassCastException.
      return new ItemSearchHotWordsTagBinding((LinearLayoutCompat) rootView, tvHot, tvHotWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
