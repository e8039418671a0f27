/*
 * Binds an error-state layout with a LinearLayout root, an AppCompatImageView and a TextView.
 * Unlike the other children, lltContent is not looked up; bind uses the root itself for it. Only
 * two ids are therefore searched, and only those two can cause the missing-view error.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class LayoutErrorCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivError;

  /**
   * Refers to the same object as rootView, so changes made through lltContent affect the view
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout lltContent;

  @NonNull
  public final TextView tvEmpty;

  private LayoutErrorCommonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivError, @NonNull LinearLayout lltContent,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.lltContent = lltContent;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivError;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // The root is cast here, before tvEmpty is checked. A root that is not a LinearLayout
      // therefore throws ClassCastException even when tvEmpty is missing.
      LinearLayout lltContent = (LinearLayout) rootView;

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutErrorCommonBinding((LinearLayout) rootView, ivError, lltContent, tvEmpty);
    }
    // id holds R.id.ivError or R.id.tvEmpty here. R.id.lltContent is never reported because it is
    // never assigned to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
