/*
 * Binds item_share_d_title, a layout made of one TextView, so the root doubles as tvTitleLarge.
 * Binding is just a null check plus a cast.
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

public final class ItemShareDTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitleLarge;

  private ItemShareDTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitleLarge) {
    this.rootView = rootView;
    this.tvTitleLarge = tvTitleLarge;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the TextView's layout attributes resolve, and attaching is done separately
    // below. Passing true with a null parent is therefore not allowed.
    View root = inflater.inflate(R.layout.item_share_d_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitleLarge and getRoot return the same instance, so text set through one shows through the
    // other.
    TextView tvTitleLarge = (TextView) rootView;

    return new ItemShareDTitleBinding((TextView) rootView, tvTitleLarge);
  }
}
