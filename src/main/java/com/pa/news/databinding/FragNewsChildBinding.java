/*
 * Gives typed, non-null access to three views of the frag_news_child layout under a RelativeLayout
 * root. bind resolves page, rcvCom and rollTopCheckBox in that order and builds the binding only
 * if all three exist. Both inflate overloads end in bind.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.pa.news.R;

public final class FragNewsChildBinding implements ViewBinding {
  /**
   * Private and final; getRoot exposes it as a RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rcvCom;

  @NonNull
  public final SwitchCompat rollTopCheckBox;

  private FragNewsChildBinding(@NonNull RelativeLayout rootView, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rcvCom, @NonNull SwitchCompat rollTopCheckBox) {
    this.rootView = rootView;
    this.page = page;
    this.rcvCom = rcvCom;
    this.rollTopCheckBox = rollTopCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so a true value with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.frag_news_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNewsChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rcvCom;
      RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
      if (rcvCom == null) {
        break missingId;
      }

      id = R.id.rollTopCheckBox;
      SwitchCompat rollTopCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rollTopCheckBox == null) {
        break missingId;
      }

      // All three lookups must succeed before this line; a missing one skips it and goes to the
      // exception after the block.
      return new FragNewsChildBinding((RelativeLayout) rootView, page, rcvCom, rollTopCheckBox);
    }
    // If page is absent, id is R.id.page and the other two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
