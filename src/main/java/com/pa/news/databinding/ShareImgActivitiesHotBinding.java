/*
 * Gives typed access to share_img_activities_hot, whose ShadowLayout root holds ImageViews, a
 * RecyclerView, a nested ShadowLayout and several TextViews. inflate builds the tree and passes
 * its root to bind. bind searches for eleven children in a fixed order and stops at the first id
 * it cannot find, which becomes the exception message. Only when all are found does it call the
 * private constructor, which keeps each view in a final field. The shareBg field and getRoot()
 * return one and the same object.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.pa.news.R;

public final class ShareImgActivitiesHotBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivImgTop;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final RecyclerView rcvCom;

  @NonNull
  public final ShadowLayout shareBg;

  @NonNull
  public final ShadowLayout sltContent;

  @NonNull
  public final TextView tvAppAd;

  @NonNull
  public final ImageView tvMode;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  private ShareImgActivitiesHotBinding(@NonNull ShadowLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivImgTop, @NonNull ImageView ivQr, @NonNull RecyclerView rcvCom,
      @NonNull ShadowLayout shareBg, @NonNull ShadowLayout sltContent, @NonNull TextView tvAppAd,
      @NonNull ImageView tvMode, @NonNull TextView tvMonth, @NonNull TextView tvMore,
      @NonNull TextView tvTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivImgTop = ivImgTop;
    this.ivQr = ivQr;
    this.rcvCom = rcvCom;
    this.shareBg = shareBg;
    this.sltContent = sltContent;
    this.tvAppAd = tvAppAd;
    this.tvMode = tvMode;
    this.tvMonth = tvMonth;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareImgActivitiesHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareImgActivitiesHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent, and parent still provides
    // the layout params.
    View root = inflater.inflate(R.layout.share_img_activities_hot, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareImgActivitiesHotBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.bg;
      // The generic return of findChildViewById is cast at this assignment. A view of a different
      // class under this id throws ClassCastException instead of breaking out.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivImgTop;
      ImageView ivImgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivImgTop == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.rcvCom;
      RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
      if (rcvCom == null) {
        break missingId;
      }

      // shareBg is the root itself and is cast, not searched for. The cast runs after the first
      // four lookups, so a missing bg, ivImgTop, ivQr or rcvCom is reported before any mismatch in
      // the root's type.
      ShadowLayout shareBg = (ShadowLayout) rootView;

      id = R.id.sltContent;
      ShadowLayout sltContent = ViewBindings.findChildViewById(rootView, id);
      if (sltContent == null) {
        break missingId;
      }

      id = R.id.tvAppAd;
      TextView tvAppAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAppAd == null) {
        break missingId;
      }

      id = R.id.tvMode;
      ImageView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // rootView fills both the root slot and shareBg, so the two fields hold the same view.
      return new ShareImgActivitiesHotBinding((ShadowLayout) rootView, bg, ivImgTop, ivQr, rcvCom,
          shareBg, sltContent, tvAppAd, tvMode, tvMonth, tvMore, tvTitle, tvYear);
    }
    // id is the first absent view in lookup order. With ivQr missing, bg and ivImgTop were found,
    // the lookups from rcvCom onward never run, and the message names ivQr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
