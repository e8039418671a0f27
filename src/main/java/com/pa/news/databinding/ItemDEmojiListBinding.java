/*
 * Binds item_d_emoji_list, whose root view is itself the RecyclerView, so getRoot and rvChild
 * return the same object. inflate inflates the layout and passes the root to bind. bind only
 * checks for null and casts, with no child search and no missing-id error.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pa.news.R;

public final class ItemDEmojiListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvChild;

  private ItemDEmojiListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvChild) {
    this.rootView = rootView;
    this.rvChild = rvChild;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_d_emoji_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDEmojiListBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException for a null root; the @NonNull annotation is not checked
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout root is a RecyclerView.
    RecyclerView rvChild = (RecyclerView) rootView;

    return new ItemDEmojiListBinding((RecyclerView) rootView, rvChild);
  }
}
