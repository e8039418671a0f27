/*
 * Binds the widget_hot_item layout, a LinearLayout holding an index TextView and a title TextView,
 * into one object with final references. inflate builds the tree and defers to bind. bind finds
 * both text views by ID under the given root and throws, naming the first ID it cannot find.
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

public final class WidgetHotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetHotItemIndex;

  /**
   * Same object as rootView, since bind fills it from a cast of the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout widgetHotItemRoot;

  @NonNull
  public final TextView widgetHotItemTitle;

  private WidgetHotItemBinding(@NonNull LinearLayout rootView, @NonNull TextView widgetHotItemIndex,
      @NonNull LinearLayout widgetHotItemRoot, @NonNull TextView widgetHotItemTitle) {
    this.rootView = rootView;
    this.widgetHotItemIndex = widgetHotItemIndex;
    this.widgetHotItemRoot = widgetHotItemRoot;
    this.widgetHotItemTitle = widgetHotItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below does the attaching, so the returned view is
    // always the item root.
    View root = inflater.inflate(R.layout.widget_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHotItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run index first, then title. A break jumps past the return to the throw, with id
      // still holding the ID that failed.
      id = R.id.widget_hot_item_index;
      TextView widgetHotItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotItemIndex == null) {
        break missingId;
      }

      // The cast comes before the title lookup, so a root that is not a LinearLayout raises
      // ClassCastException even when the title is also missing.
      LinearLayout widgetHotItemRoot = (LinearLayout) rootView;

      id = R.id.widget_hot_item_title;
      TextView widgetHotItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotItemTitle == null) {
        break missingId;
      }

      return new WidgetHotItemBinding((LinearLayout) rootView, widgetHotItemIndex, widgetHotItemRoot,
          widgetHotItemTitle);
    }
    // Resolves the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
