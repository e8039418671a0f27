/*
 * Binds item_work_banner, a RelativeLayout root with the ImageView ivLogo and three TextViews:
 * txContent, txTime and txTitle. bind looks up those four children by id and returns a binding
 * once all are present. rlt is not looked up but taken from the root itself, so rlt and getRoot()
 * return the same RelativeLayout. inflate reads the layout and passes its root to bind.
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

import com.pa.news.R;

public final class ItemWorkBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * rlt is the root view, so it is set by casting rootView rather than by an id search, and it can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout rlt;

  @NonNull
  public final TextView txContent;

  @NonNull
  public final TextView txTime;

  @NonNull
  public final TextView txTitle;

  private ItemWorkBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The cast comes after the ivLogo lookup. A non-RelativeLayout root without ivLogo gets the
      // missing-view error, while one that has ivLogo throws ClassCastException here.
      RelativeLayout rlt = (RelativeLayout) rootView;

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

      // This is the last lookup; once txTitle is found, every field is known to be non-null.
      id = R.id.txTitle;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      return new ItemWorkBannerBinding((RelativeLayout) rootView, ivLogo, rlt, txContent, txTime,
          txTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
