/*
 * Binds the item_d_article layout: its ConstraintLayout root, also kept as item, plus seven
 * required children. The children are a circular avatar, a rounded depth image, a play icon and
 * four text views. bind casts the root first, then looks up each child by id and throws naming the
 * first one absent. Both inflate overloads end in bind.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.zalrabex.base_lib.utils.view.CircleImageView;
import com.zalrabex.base_lib.utils.view.RoundImageView;

public final class ItemDArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as getRoot(); bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundImageView ivDepth;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemDArticleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
      @NonNull CircleImageView ivAvatar, @NonNull RoundImageView ivDepth,
      @NonNull ImageView ivPlay, @NonNull TextView tvName, @NonNull TextView tvSum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.item = item;
    this.ivAvatar = ivAvatar;
    this.ivDepth = ivDepth;
    this.ivPlay = ivPlay;
    this.tvName = tvName;
    this.tvSum = tvSum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params during inflation. Attaching happens in the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_d_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDArticleBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its id for the error message.
    int id;
    // Lookups go ivAvatar, ivDepth, ivPlay, tvName, tvSum, tvTime, tvTitle. With ivPlay and tvSum
    // both missing, the exception names ivPlay.
    missingId: {
      // The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child exists. This step never breaks out of the block.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDepth;
      RoundImageView ivDepth = ViewBindings.findChildViewById(rootView, id);
      if (ivDepth == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as the root and once as item.
      return new ItemDArticleBinding((ConstraintLayout) rootView, item, ivAvatar, ivDepth, ivPlay,
          tvName, tvSum, tvTime, tvTitle);
    }
    // This line is reached only through a break, and each break follows an assignment to id. So id
    // always names a view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
