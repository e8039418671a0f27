/*
 * Binds the loadingbargif layout, a LinearLayout root holding one ImageView. inflate builds the
 * layout and hands its root to bind. bind checks for the image child and returns a holder whose
 * fields do not change afterwards. The loading field and getRoot both return the same root view.
 */
package com.zalrabex.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrabex.base_lib.R;

public final class LoadingbargifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadImgView;

  @NonNull
  public final LinearLayout loading;

  private LoadingbargifBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadImgView,
      @NonNull LinearLayout loading) {
    this.rootView = rootView;
    this.loadImgView = loadImgView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingbargifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingbargifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching; parent only shapes the layout params until
    // addView runs. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.loadingbargif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingbargifBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with the id of that child for the error below.
    int id;
    missingId: {
      // The child is checked before the root is cast. So when the image is missing, that is
      // reported even if the root also has the wrong type.
      id = R.id.loadImgView;
      ImageView loadImgView = ViewBindings.findChildViewById(rootView, id);
      if (loadImgView == null) {
        break missingId;
      }

      // Same object as rootView; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout loading = (LinearLayout) rootView;

      return new LoadingbargifBinding((LinearLayout) rootView, loadImgView, loading);
    }
    // Reached only with id set to R.id.loadImgView, the one lookup in this method that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
