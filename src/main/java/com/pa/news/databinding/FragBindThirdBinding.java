/*
 * Wraps the view tree of the frag_bind_third layout so that callers reach each child through a
 * final field instead of repeated lookups. The tree is a LinearLayoutCompat root holding two
 * ImageViews, a RelativeLayout, three SwitchCompat toggles and four TextViews. Both inflate
 * methods funnel into bind, which resolves all ten children by id in a fixed order and passes them
 * to the private constructor. An instance therefore exists only when every child was found. A
 * layout edit that drops or renames one of these ids fails on the first inflate, with that id's
 * resource name in the exception.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class FragBindThirdBinding implements ViewBinding {
  /**
   * Root of the inflated tree; its type fixes what the cast in bind must accept and what getRoot
   * returns.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rltTop;

  @NonNull
  public final SwitchCompat switchApple;

  @NonNull
  public final SwitchCompat switchGoogle;

  @NonNull
  public final SwitchCompat switchWeChat;

  @NonNull
  public final TextView tvBindApple;

  @NonNull
  public final TextView tvBindGoogle;

  @NonNull
  public final TextView tvBindWX;

  @NonNull
  public final TextView tvTitle;

  private FragBindThirdBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imgTab,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rltTop, @NonNull SwitchCompat switchApple,
      @NonNull SwitchCompat switchGoogle, @NonNull SwitchCompat switchWeChat,
      @NonNull TextView tvBindApple, @NonNull TextView tvBindGoogle, @NonNull TextView tvBindWX,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTab = imgTab;
    this.ivBack = ivBack;
    this.rltTop = rltTop;
    this.switchApple = switchApple;
    this.switchGoogle = switchGoogle;
    this.switchWeChat = switchWeChat;
    this.tvBindApple = tvBindApple;
    this.tvBindGoogle = tvBindGoogle;
    this.tvBindWX = tvBindWX;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and stays detached until the caller adds it.
   */
  @NonNull
  public static FragBindThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so the parent only supplies layout params;
   * attaching happens separately through addView. When attachToParent is true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragBindThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_bind_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten children in field order. The first absent one ends the search, so a call
   * reports only one missing id even if several are gone.
   */
  @NonNull
  public static FragBindThirdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id naming exactly the view
      // that failed.
      id = R.id.imgTab;
      ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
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

      id = R.id.switchApple;
      SwitchCompat switchApple = ViewBindings.findChildViewById(rootView, id);
      if (switchApple == null) {
        break missingId;
      }

      id = R.id.switchGoogle;
      SwitchCompat switchGoogle = ViewBindings.findChildViewById(rootView, id);
      if (switchGoogle == null) {
        break missingId;
      }

      id = R.id.switchWeChat;
      SwitchCompat switchWeChat = ViewBindings.findChildViewById(rootView, id);
      if (switchWeChat == null) {
        break missingId;
      }

      id = R.id.tvBindApple;
      TextView tvBindApple = ViewBindings.findChildViewById(rootView, id);
      if (tvBindApple == null) {
        break missingId;
      }

      id = R.id.tvBindGoogle;
      TextView tvBindGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindGoogle == null) {
        break missingId;
      }

      id = R.id.tvBindWX;
      TextView tvBindWX = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWX == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, for example
      // when bind is handed a child view instead of the layout's root.
      return new FragBindThirdBinding((LinearLayoutCompat) rootView, imgTab, ivBack, rltTop,
          switchApple, switchGoogle, switchWeChat, tvBindApple, tvBindGoogle, tvBindWX, tvTitle);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, such as one
    // ending in id/tvTitle when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
