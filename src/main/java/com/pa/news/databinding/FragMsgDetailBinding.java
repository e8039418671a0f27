/*
 * Gives typed, non-null access to the eight views of the frag_msg_detail layout. An inflate
 * overload inflates the layout and passes its root to bind. bind looks the eight views up in field
 * order and stops at the first one it cannot find; otherwise it passes them with the root to the
 * private constructor. Because construction happens only there, a caller holding an instance can
 * use any field without a null check.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.zalrabex.base_lib.utils.view.RoundImageView;

public final class FragMsgDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, which bind enforces by casting the view it
   * is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rltTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  private FragMsgDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imageView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rltTop, @NonNull TextView tvContent, @NonNull TextView tvLink,
      @NonNull TextView tvMsgTitle, @NonNull TextView tvRight, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.rltTop = rltTop;
    this.tvContent = tvContent;
    this.tvLink = tvLink;
    this.tvMsgTitle = tvMsgTitle;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout parameters and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root even though it is not
    // attached here; the addView call below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.frag_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMsgDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      // findChildViewById is generic, so the result is cast to RoundImageView at this assignment;
      // a view of another class under R.id.imageView throws ClassCastException here instead of
      // reaching the null check.
      RoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rltTop;
      RelativeLayout rltTop = ViewBindings.findChildViewById(rootView, id);
      if (rltTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvMsgTitle;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, and five of them share the
      // TextView type, so swapping two TextView arguments would still compile yet bind the wrong
      // views.
      return new FragMsgDetailBinding((ConstraintLayout) rootView, imageView, ivBack, rltTop,
          tvContent, tvLink, tvMsgTitle, tvRight, tvTime);
    }
    // id holds the last value assigned before the break, e.g. R.id.tvLink when tvContent was found
    // and tvLink was not; the exception names that single view even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
