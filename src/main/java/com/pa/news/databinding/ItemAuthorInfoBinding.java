/*
 * Binds an item layout with a ConstraintLayout root, a MaterialButton, a CircleImageView and two
 * text views. cslItem is not looked up like the other children: bind assigns it the root itself,
 * so cslItem and getRoot() return the same object. bind checks btnFocus, ivUserHeader, tvName and
 * tvSign in that order and throws a NullPointerException naming the first one missing.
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

import com.google.android.material.button.MaterialButton;
import com.pa.news.R;
import com.zalrabex.base_lib.utils.view.CircleImageView;

public final class ItemAuthorInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFocus;

  /**
   * Refers to the same object as rootView, so anything done through either reference acts on one
   * view.
   */
  @NonNull
  public final ConstraintLayout cslItem;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  private ItemAuthorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFocus, @NonNull ConstraintLayout cslItem,
      @NonNull CircleImageView ivUserHeader, @NonNull TextView tvName, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.btnFocus = btnFocus;
    this.cslItem = cslItem;
    this.ivUserHeader = ivUserHeader;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_author_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnFocus;
      MaterialButton btnFocus = ViewBindings.findChildViewById(rootView, id);
      if (btnFocus == null) {
        break missingId;
      }

      // No lookup or null check is done here because the root is already in hand. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout, and that happens after
      // btnFocus is found but before the remaining children are checked.
      ConstraintLayout cslItem = (ConstraintLayout) rootView;

      id = R.id.ivUserHeader;
      CircleImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the first and third constructor
      // arguments hold the same view.
      return new ItemAuthorInfoBinding((ConstraintLayout) rootView, btnFocus, cslItem, ivUserHeader,
          tvName, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
