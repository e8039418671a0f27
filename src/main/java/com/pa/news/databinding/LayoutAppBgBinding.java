/*
 * Binds layout_app_bg, a ConstraintLayout root holding the ImageView ivAppIcon and the TextView
 * ivAppTx. inflate creates the tree and defers to bind. bind looks up both children in that order
 * and builds the binding only when each is found. Otherwise it throws with the resource name of
 * the first missing id.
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

public final class LayoutAppBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * ivAppTx is declared and looked up as a TextView. The layout must place a TextView under that
   * id, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivAppTx;

  private LayoutAppBgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAppIcon,
      @NonNull TextView ivAppTx) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivAppTx = ivAppTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can supply layout params without adding the view. The attach
    // step below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivAppTx;
      TextView ivAppTx = ViewBindings.findChildViewById(rootView, id);
      if (ivAppTx == null) {
        break missingId;
      }

      return new LayoutAppBgBinding((ConstraintLayout) rootView, ivAppIcon, ivAppTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
