/*
 * Binds the item_chosen_series layout to typed fields under a ConstraintLayout root: a BlurTarget
 * and a BlurView from the blur library, a RoundImageView and three text views for title, content
 * and sum. Either inflate overload builds the tree and passes its root to bind. bind looks up
 * blurTargetBg, blurView, ivBg, tvContent, tvSum and tvTitle in that order, and on the first
 * absent child it throws with that child's resource name. Otherwise it returns a binding that
 * holds all six children and the root.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.zalrabex.base_lib.utils.view.RoundImageView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public final class ItemChosenSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurTarget blurTargetBg;

  @NonNull
  public final BlurView blurView;

  /**
   * Typed as RoundImageView, so the lookup result for ivBg is assigned as that class.
   */
  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  private ItemChosenSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurTarget blurTargetBg, @NonNull BlurView blurView, @NonNull RoundImageView ivBg,
      @NonNull TextView tvContent, @NonNull TextView tvSum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blurTargetBg = blurTargetBg;
    this.blurView = blurView;
    this.ivBg = ivBg;
    this.tvContent = tvContent;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChosenSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChosenSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params for the root, but attaching happens only in
    // the addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chosen_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChosenSeriesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break leaves id at the failed lookup; for example, with tvSum missing, id is R.id.tvSum
    // and tvTitle is never checked.
    missingId: {
      id = R.id.blurTargetBg;
      BlurTarget blurTargetBg = ViewBindings.findChildViewById(rootView, id);
      if (blurTargetBg == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      RoundImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even after all six children are found.
      return new ItemChosenSeriesBinding((ConstraintLayout) rootView, blurTargetBg, blurView, ivBg,
          tvContent, tvSum, tvTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
