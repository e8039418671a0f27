/*
 * Wraps the FrameLayout root of item_d_author_info, which has no child fields. inflate builds the
 * view and hands it to bind, and bind only casts the root.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pa.news.R;

/** Binds R.layout.item_d_author_info. */
public final class ItemDAuthorInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemDAuthorInfoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDAuthorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false lets the parent supply layout params without attaching. Attaching, when asked for,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_d_author_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDAuthorInfoBinding bind(@NonNull View rootView) {
    // No lookups are made, so the only failure is a root that is not a FrameLayout, which throws
    // ClassCastException.
    return new ItemDAuthorInfoBinding((FrameLayout) rootView);
  }
}
