/*
 * Binds the tab_title_badge_layout layout, a RelativeLayout root holding a title TextView and a
 * badge TextView. inflate creates the views and hands the root to bind. bind casts the root, then
 * finds title_text and tv_badge in that order. The llt field is the root itself, so getRoot and
 * llt return one view; here the root type is RelativeLayout.
 */
package com.zalrabex.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrabex.base_lib.R;

public final class TabTitleBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llt;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBadge;

  private TabTitleBadgeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llt,
      @NonNull TextView titleText, @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.llt = llt;
    this.titleText = titleText;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTitleBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTitleBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so parent only shapes layout params until
    // addView. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_title_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTitleBadgeLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with the id of that child for the error below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException even when children are also missing.
      RelativeLayout llt = (RelativeLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after title_text is found, so if tv_badge is absent the error names
      // R.id.tv_badge.
      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      return new TabTitleBadgeLayoutBinding((RelativeLayout) rootView, llt, titleText, tvBadge);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
