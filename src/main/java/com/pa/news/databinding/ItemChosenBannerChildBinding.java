/*
 * Binds the item_chosen_banner_child layout to typed fields for a logo image, a RelativeLayout and
 * title, content and time text views, under a ShadowLayout root. inflate builds the tree and calls
 * bind. bind resolves the five children in order: ivLogo, rlt, txContent, txTime, txTitle. It
 * returns a binding only if all of them exist, and otherwise reports the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.pa.news.R;

public final class ItemChosenBannerChildBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlt;

  @NonNull
  public final TextView txContent;

  @NonNull
  public final TextView txTime;

  @NonNull
  public final TextView txTitle;

  private ItemChosenBannerChildBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlt, @NonNull TextView txContent, @NonNull TextView txTime,
      @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlt = rlt;
    this.txContent = txContent;
    this.txTime = txTime;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChosenBannerChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so XML layout params on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChosenBannerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately with addView below, so when attachToParent is true parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_chosen_banner_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChosenBannerChildBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Suppose ivLogo and rlt are found but txContent is not: id equals R.id.txContent when the
    // break runs, and the message names txContent, not txTime or txTitle.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rlt;
      RelativeLayout rlt = ViewBindings.findChildViewById(rootView, id);
      if (rlt == null) {
        break missingId;
      }

      id = R.id.txContent;
      TextView txContent = ViewBindings.findChildViewById(rootView, id);
      if (txContent == null) {
        break missingId;
      }

      id = R.id.txTime;
      TextView txTime = ViewBindings.findChildViewById(rootView, id);
      if (txTime == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // All five children were found; the root must be a ShadowLayout, or this cast throws.
      return new ItemChosenBannerChildBinding((ShadowLayout) rootView, ivLogo, rlt, txContent,
          txTime, txTitle);
    }
    // Converts the failing id into its resource name, which is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
