/*
 * Binds the frag_column_chosen layout, a ConstraintLayout root holding three ImageViews, a
 * PageRefreshLayout and a RecyclerView, to final fields. inflate leads to bind, which resolves the
 * five children by id in order. The binding is built only when all five are found, and otherwise
 * bind throws naming the first missing id.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.pa.news.R;

public final class FragColumnChosenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivShare;

  /**
   * Kept as its own field next to rcvCom; bind checks page before rcvCom.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rcvCom;

  private FragColumnChosenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRead, @NonNull ImageView ivShare, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rcvCom) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRead = ivRead;
    this.ivShare = ivShare;
    this.page = page;
    this.rcvCom = rcvCom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragColumnChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and addView attaches only when asked.
   * With attachToParent true, parent must not be null.
   */
  @NonNull
  public static FragColumnChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_column_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first of the five ids that cannot be found, so only that one is reported per
   * call.
   */
  @NonNull
  public static FragColumnChosenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRead;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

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

      // Throws ClassCastException if rootView is not a ConstraintLayout, since this root type
      // differs from the LinearLayoutCompat roots of the other layouts.
      return new FragColumnChosenBinding((ConstraintLayout) rootView, ivBack, ivRead, ivShare, page,
          rcvCom);
    }
    // The resource name reads package:id/entry; a missing rcvCom, checked last, yields a message
    // ending in id/rcvCom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
