/*
 * Binds the frag_series_chosen layout to typed references: inflate builds the tree, bind finds
 * five child views by id under its root, and the private constructor stores them with the root in
 * final fields, so a binding is created only when all five exist.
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

public final class FragSeriesChosenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRead;

  /**
   * An ImageView here, unlike the LinearLayout field of the same name in FragReadTodayBinding.
   */
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rcvCom;

  private FragSeriesChosenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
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
  public static FragSeriesChosenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSeriesChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with parent gives layout params for that parent but no attach; addView below
    // does that only on request.
    View root = inflater.inflate(R.layout.frag_series_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSeriesChosenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Tried in field order with id set before each lookup; a break leaves id on the first absent
      // view, so only that one is reported.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragSeriesChosenBinding((ConstraintLayout) rootView, ivBack, ivRead, ivShare, page,
          rcvCom);
    }
    // Turns the failing id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
