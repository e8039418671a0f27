/*
 * Gives typed access to eleven views of the frag_article_detail2 layout under a ConstraintLayout
 * root: back and share images, two buttons, an image, a plain View, a NestedScrollView, a top bar
 * and two title views. Construction happens only through bind, called directly or via the inflate
 * overloads. bind probes each id under the root in declaration order and stops at the first miss.
 * The holder stores references only and does nothing to the views beyond finding them.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class FragArticleDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final Button btnShow;

  @NonNull
  public final Button btnWifi;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed only as View, so callers needing a subtype must cast it themselves.
   */
  @NonNull
  public final View placeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvTitleLarge;

  /**
   * Despite the text-like name this field holds a FrameLayout, and it is found under the
   * snake_case id tv_title_small, so a missing-view error reports that name, not tvTitleSmall.
   */
  @NonNull
  public final FrameLayout tvTitleSmall;

  /**
   * Private: instances come only from bind, which passes a non-null view for every argument.
   */
  private FragArticleDetail2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnShare, @NonNull Button btnShow, @NonNull Button btnWifi,
      @NonNull ImageView imageView, @NonNull View placeView, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvTitleLarge,
      @NonNull FrameLayout tvTitleSmall) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.btnShow = btnShow;
    this.btnWifi = btnWifi;
    this.imageView = imageView;
    this.placeView = placeView;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.tvTitleLarge = tvTitleLarge;
    this.tvTitleSmall = tvTitleSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragArticleDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragArticleDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps layout params derived from parent
    // while leaving attachment to the explicit addView below. Calling with attachToParent true and
    // a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.frag_article_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragArticleDetail2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // If several ids are absent, only the first in this sequence is reported. For example, with
    // imageView and topBar both missing, the message names imageView and topBar is never checked.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShow;
      Button btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.btnWifi;
      Button btnWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnWifi == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.placeView;
      View placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTitleLarge;
      TextView tvTitleLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLarge == null) {
        break missingId;
      }

      id = R.id.tv_title_small;
      FrameLayout tvTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSmall == null) {
        break missingId;
      }

      // Casting rootView here means a layout whose top element is not a ConstraintLayout fails
      // with ClassCastException even after every child was found.
      return new FragArticleDetail2Binding((ConstraintLayout) rootView, btnBack, btnShare, btnShow,
          btnWifi, imageView, placeView, scrollView, topBar, tvTitleLarge, tvTitleSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
