/*
 * Wraps the loadingbar layout so callers reach its views through typed fields instead of repeated
 * lookups. Either inflate creates the layout and passes its root to bind, or bind is called
 * directly on a view that is already inflated. bind checks that each required child exists, then
 * builds a holder whose fields never change afterwards. The root LinearLayout is exposed twice,
 * through getRoot and as loading.
 */
package com.zalrabex.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrabex.base_lib.R;

public final class LoadingbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LottieAnimationView stateLoadingImg;

  @NonNull
  public final TextView text;

  /**
   * Private, so bind is the only place an instance is built, and only after every child has been
   * found.
   */
  private LoadingbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loading,
      @NonNull LottieAnimationView stateLoadingImg, @NonNull TextView text) {
    this.rootView = rootView;
    this.loading = loading;
    this.stateLoadingImg = stateLoadingImg;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so parent only shapes the layout params; the
    // addView below does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.loadingbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingbarBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with the id of that child for the error below.
    int id;
    missingId: {
      // The root itself serves as loading, so both fields point to the same view. A root that is
      // not a LinearLayout throws ClassCastException here, before any child is looked up.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.stateLoadingImg;
      // Null when no view with this id is found below rootView.
      LottieAnimationView stateLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (stateLoadingImg == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LoadingbarBinding((LinearLayout) rootView, loading, stateLoadingImg, text);
    }
    // id still holds the lookup that failed. For example, if stateLoadingImg is found but text is
    // not, id is R.id.text, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
