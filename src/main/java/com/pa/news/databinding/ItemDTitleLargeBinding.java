/*
 * Binds item_d_title_large, whose root is a single TextView, so getRoot and tvTitle return the
 * same view. bind makes no id lookup. It rejects only a null root and casts it, throwing
 * ClassCastException if the root is not a TextView.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pa.news.R;

public final class ItemDTitleLargeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemDTitleLargeBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDTitleLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDTitleLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the TextView root; addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_d_title_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDTitleLargeBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException for a null root; the @NonNull annotation is not checked
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the title view is the root itself.
    TextView tvTitle = (TextView) rootView;

    return new ItemDTitleLargeBinding((TextView) rootView, tvTitle);
  }
}
