/*
 * Gives typed access to the widget_input_title layout, a LinearLayout root holding two TextViews
 * with IDs apply_item_image and apply_item_title. inflate builds the tree detached, optionally
 * adds it to the parent, and calls bind. bind looks up each required child and throws if one is
 * not found.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class WidgetInputTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyItemImage;

  @NonNull
  public final TextView applyItemTitle;

  private WidgetInputTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView applyItemImage,
      @NonNull TextView applyItemTitle) {
    this.rootView = rootView;
    this.applyItemImage = applyItemImage;
    this.applyItemTitle = applyItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInputTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInputTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is this layout's root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.widget_input_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInputTitleBinding bind(@NonNull View rootView) {
    int id;
    // The apply_item_image lookup comes first, so if both IDs are missing the error names
    // apply_item_image.
    missingId: {
      id = R.id.apply_item_image;
      TextView applyItemImage = ViewBindings.findChildViewById(rootView, id);
      if (applyItemImage == null) {
        break missingId;
      }

      id = R.id.apply_item_title;
      TextView applyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyItemTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; rootView must be a LinearLayout for the cast.
      return new WidgetInputTitleBinding((LinearLayout) rootView, applyItemImage, applyItemTitle);
    }
    // Maps the ID of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
