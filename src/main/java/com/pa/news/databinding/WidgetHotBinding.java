/*
 * Gives typed access to the views of the widget_hot layout so callers can reach them without
 * repeated lookups. The inflate overloads build the tree from R.layout.widget_hot and pass its
 * root to bind. bind finds each required child by ID and throws as soon as one is absent. It can
 * also be called directly on a view inflated elsewhere. Every reference is final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class WidgetHotBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as widgetHotRoot, because bind fills both from a
   * cast of the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView widgetBtcValue;

  @NonNull
  public final RelativeLayout widgetHotHeader;

  @NonNull
  public final LinearLayout widgetHotHeaderLeft;

  @NonNull
  public final LinearLayout widgetHotHeaderRight;

  @NonNull
  public final ImageView widgetHotIcon;

  @NonNull
  public final ListView widgetHotList;

  @NonNull
  public final ImageView widgetHotMore;

  @NonNull
  public final RelativeLayout widgetHotRoot;

  @NonNull
  public final TextView widgetHotTitle;

  private WidgetHotBinding(@NonNull RelativeLayout rootView, @NonNull TextView widgetBtcValue,
      @NonNull RelativeLayout widgetHotHeader, @NonNull LinearLayout widgetHotHeaderLeft,
      @NonNull LinearLayout widgetHotHeaderRight, @NonNull ImageView widgetHotIcon,
      @NonNull ListView widgetHotList, @NonNull ImageView widgetHotMore,
      @NonNull RelativeLayout widgetHotRoot, @NonNull TextView widgetHotTitle) {
    this.rootView = rootView;
    this.widgetBtcValue = widgetBtcValue;
    this.widgetHotHeader = widgetHotHeader;
    this.widgetHotHeaderLeft = widgetHotHeaderLeft;
    this.widgetHotHeaderRight = widgetHotHeaderRight;
    this.widgetHotIcon = widgetHotIcon;
    this.widgetHotList = widgetHotList;
    this.widgetHotMore = widgetHotMore;
    this.widgetHotRoot = widgetHotRoot;
    this.widgetHotTitle = widgetHotTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout's root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and parent
    // only supplies layout params. Attaching is then done by addView below.
    View root = inflater.inflate(R.layout.widget_hot, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHotBinding bind(@NonNull View rootView) {
    // Holds the ID last tried, so that after a failed lookup the message can name that view.
    int id;
    // Each break leaves this labelled block, skipping the constructor and landing on the throw.
    // Lookup order decides which ID is reported: if both widget_hot_icon and widget_hot_title are
    // absent, the message names widget_hot_icon.
    missingId: {
      id = R.id.widget_btc_value;
      TextView widgetBtcValue = ViewBindings.findChildViewById(rootView, id);
      if (widgetBtcValue == null) {
        break missingId;
      }

      id = R.id.widget_hot_header;
      RelativeLayout widgetHotHeader = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotHeader == null) {
        break missingId;
      }

      id = R.id.widget_hot_header_left;
      LinearLayout widgetHotHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotHeaderLeft == null) {
        break missingId;
      }

      id = R.id.widget_hot_header_right;
      LinearLayout widgetHotHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotHeaderRight == null) {
        break missingId;
      }

      id = R.id.widget_hot_icon;
      ImageView widgetHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotIcon == null) {
        break missingId;
      }

      id = R.id.widget_hot_list;
      ListView widgetHotList = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotList == null) {
        break missingId;
      }

      id = R.id.widget_hot_more;
      ImageView widgetHotMore = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotMore == null) {
        break missingId;
      }

      // Taken from the root itself rather than by ID. A root that is not a RelativeLayout fails
      // here with ClassCastException, not with the missing-view exception.
      RelativeLayout widgetHotRoot = (RelativeLayout) rootView;

      id = R.id.widget_hot_title;
      TextView widgetHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetHotTitle == null) {
        break missingId;
      }

      return new WidgetHotBinding((RelativeLayout) rootView, widgetBtcValue, widgetHotHeader,
          widgetHotHeaderLeft, widgetHotHeaderRight, widgetHotIcon, widgetHotList, widgetHotMore,
          widgetHotRoot, widgetHotTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
