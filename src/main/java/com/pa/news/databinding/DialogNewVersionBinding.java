/*
 * Wraps the dialog_new_version layout in a binding that holds its ConstraintLayout root and five
 * child views: a LinearLayout, a Button, two ImageViews and a TextView. The inflate overloads
 * delegate to bind, which looks up each child by id in field order and either builds the instance
 * or throws, naming the first id not found.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class DialogNewVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final Button btnInter;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, and bind is its only caller, so every field is set to a view that was checked
   * non-null.
   */
  private DialogNewVersionBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull Button btnInter, @NonNull ImageView imgTab, @NonNull ImageView ivAppIcon,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInter = btnInter;
    this.imgTab = imgTab;
    this.ivAppIcon = ivAppIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation; attaching happens afterwards, so the returned
    // view is the layout root that bind casts, not parent.
    View root = inflater.inflate(R.layout.dialog_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewVersionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Each step overwrites id before searching, so at the throw it names the view that stopped
      // the chain; with btnBack present and btnInter absent, the message reports btnInter.
      id = R.id.btnInter;
      Button btnInter = ViewBindings.findChildViewById(rootView, id);
      if (btnInter == null) {
        break missingId;
      }

      id = R.id.imgTab;
      ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the view came from this layout; a root of another class fails with
      // ClassCastException.
      return new DialogNewVersionBinding((ConstraintLayout) rootView, btnBack, btnInter, imgTab,
          ivAppIcon, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
