/*
 * Binds an empty-state layout whose root is a NestedScrollView, exposing five descendants: a hint
 * text, an image, a content LinearLayout, a RelativeLayout and a Lottie loading view. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves each child in field order
 * and builds the binding only when all five exist. The first absent id ends the search and is
 * reported in a NullPointerException.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pa.news.R;

public final class LayoutEmptyCommonBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container rather than the views
   * inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView emptyHint;

  @NonNull
  public final AppCompatImageView emptyImg;

  @NonNull
  public final LinearLayout lltContent;

  /**
   * nestedView is a descendant found by id and is a separate object from the scrolling root.
   */
  @NonNull
  public final RelativeLayout nestedView;

  /**
   * A separate view from emptyImg; nothing here decides which of the two is shown.
   */
  @NonNull
  public final LottieAnimationView stateLoadingImg;

  private LayoutEmptyCommonBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView emptyHint, @NonNull AppCompatImageView emptyImg,
      @NonNull LinearLayout lltContent, @NonNull RelativeLayout nestedView,
      @NonNull LottieAnimationView stateLoadingImg) {
    this.rootView = rootView;
    this.emptyHint = emptyHint;
    this.emptyImg = emptyImg;
    this.lltContent = lltContent;
    this.nestedView = nestedView;
    this.stateLoadingImg = stateLoadingImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's own root rather than
    // parent, and bind gets the view it expects.
    View root = inflater.inflate(R.layout.layout_empty_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is emptyHint, emptyImg, lltContent, nestedView, stateLoadingImg. For example, if
    // only lltContent is absent, the two earlier lookups succeed and the error names lltContent.
    missingId: {
      id = R.id.emptyHint;
      AppCompatTextView emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      id = R.id.emptyImg;
      AppCompatImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.lltContent;
      LinearLayout lltContent = ViewBindings.findChildViewById(rootView, id);
      if (lltContent == null) {
        break missingId;
      }

      id = R.id.nestedView;
      RelativeLayout nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.stateLoadingImg;
      LottieAnimationView stateLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (stateLoadingImg == null) {
        break missingId;
      }

      return new LayoutEmptyCommonBinding((NestedScrollView) rootView, emptyHint, emptyImg,
          lltContent, nestedView, stateLoadingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
