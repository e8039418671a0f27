/*
 * Binds a refresh header layout with the same shape as the footer binding: a RelativeLayout root
 * and one LottieAnimationView. Callers inflate it with or without a parent, or bind a view they
 * already hold, and every path goes through bind.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pa.news.R;

public final class LayoutCustomHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in the private constructor, and non-null because bind returns only after this lookup
   * succeeds.
   */
  @NonNull
  public final LottieAnimationView refreshLoadingImg;

  private LayoutCustomHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView refreshLoadingImg) {
    this.rootView = rootView;
    this.refreshLoadingImg = refreshLoadingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_header, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Single lookup. The labelled block lets the success path return early, while the failure path
    // falls through to the shared error code below.
    missingId: {
      id = R.id.refreshLoadingImg;
      LottieAnimationView refreshLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (refreshLoadingImg == null) {
        break missingId;
      }

      return new LayoutCustomHeaderBinding((RelativeLayout) rootView, refreshLoadingImg);
    }
    // Resources come from the root view, so the name is resolved against the context the layout
    // was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
