/*
 * Binds the main_tab_layout layout, whose LinearLayout root holds a background LinearLayout, an
 * ImageView and a TextView. inflate creates the views and passes the root to bind. bind looks up
 * the three children in order and fails on the first one that is absent. Unlike the other bindings
 * here, none of the fields is the root itself; each of the three is a separate lookup.
 */
package com.zalrabex.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrabex.base_lib.R;

public final class MainTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltBg;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleText;

  private MainTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lltBg,
      @NonNull ImageView titleImg, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.lltBg = lltBg;
    this.titleImg = titleImg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so parent only supplies layout params until
    // addView. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with the id of that child for the error below.
    int id;
    // Lookups run in field order, and id is overwritten before each one. After a break, id
    // therefore names exactly the missing view: if llt_bg exists but the image does not, the
    // message names R.id.title_img.
    missingId: {
      id = R.id.llt_bg;
      LinearLayout lltBg = ViewBindings.findChildViewById(rootView, id);
      if (lltBg == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout throws ClassCastException here rather than earlier.
      return new MainTabLayoutBinding((LinearLayout) rootView, lltBg, titleImg, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
