/*
 * Binds the item_column layout: a ConstraintLayout root plus eleven required children. Among them
 * are a nested ConstraintLayout, topView, and two ShadowLayout containers, cardHeader and item.
 * bind searches for each id under the root in a fixed order, stops at the first miss, and throws
 * with that view's resource name; both inflate overloads delegate to it. Unlike the item fields in
 * the column-author and article bindings, item here is a child found by its own id, not the root.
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

import com.lihang.ShadowLayout;
import com.pa.news.R;
import com.zalrabex.base_lib.utils.view.CircleImageView;

public final class ItemColumnBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class that carries the bgView id.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ShadowLayout cardHeader;

  /**
   * This ShadowLayout is a child distinct from the root, so item and getRoot() return different
   * objects.
   */
  @NonNull
  public final ShadowLayout item;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSigh;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemColumnBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView btnSubscribe, @NonNull ShadowLayout cardHeader,
      @NonNull ShadowLayout item, @NonNull CircleImageView ivUserHeader,
      @NonNull ConstraintLayout topView, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvSigh, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnSubscribe = btnSubscribe;
    this.cardHeader = cardHeader;
    this.item = item;
    this.ivUserHeader = ivUserHeader;
    this.topView = topView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSigh = tvSigh;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is attached only by the
    // addView below. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its id for the error message.
    int id;
    // Eleven lookups run from bgView to tvTitle. If cardHeader and tvTitle were both missing, the
    // exception would name cardHeader, because the block exits on the first null.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cardHeader;
      ShadowLayout cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.item;
      ShadowLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      CircleImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSigh;
      TextView tvSigh = ViewBindings.findChildViewById(rootView, id);
      if (tvSigh == null) {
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

      // All eleven children were found. The root cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ItemColumnBinding((ConstraintLayout) rootView, bgView, btnSubscribe, cardHeader,
          item, ivUserHeader, topView, tvContent, tvName, tvSigh, tvTime, tvTitle);
    }
    // Throws NullPointerException rather than returning null, so callers see the missing view by
    // name, for example a message ending in id/tvSigh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
