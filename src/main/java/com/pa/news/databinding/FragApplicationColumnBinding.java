/*
 * Binds the views of a column application form. inflate creates the layout with no parent
 * attached, adds it to parent only when asked, then hands it to bind. bind finds each required
 * child by id in field order and wraps the included rows and title bar in their own bindings. The
 * first missing view stops the search and throws with that view's resource name, so a layout
 * change that drops or renames an id fails on bind rather than on first use.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.pa.news.ui.widget.ImageUploadView;
import com.pa.news.ui.widget.InputTitleView;

/**
 * Holds the views of frag_application_column, the form that applies for a column.
 */
public final class FragApplicationColumnBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageUploadView imageUploadView;

  /**
   * Each item field is the binding of an included row, so its views are reached through it, not
   * directly.
   */
  @NonNull
  public final WidgetApplyItemBinding itemContactEmail;

  @NonNull
  public final WidgetApplyItemBinding itemContactName;

  @NonNull
  public final WidgetApplyItemBinding itemContactPhone;

  @NonNull
  public final WidgetApplyItemBinding itemContactQq;

  @NonNull
  public final WidgetApplyItemBinding itemDesc;

  @NonNull
  public final WidgetApplyItemBinding itemLink;

  @NonNull
  public final WidgetApplyItemBinding itemName;

  /**
   * The included title bar, bound through ComTitleBinding.
   */
  @NonNull
  public final ComTitleBinding titleTop;

  @NonNull
  public final InputTitleView tvPictureTitle;

  /**
   * Private, so an instance comes only from bind, after every view was found.
   */
  private FragApplicationColumnBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit, @NonNull ImageUploadView imageUploadView, @NonNull WidgetApplyItemBinding itemContactEmail, @NonNull WidgetApplyItemBinding itemContactName, @NonNull WidgetApplyItemBinding itemContactPhone, @NonNull WidgetApplyItemBinding itemContactQq, @NonNull WidgetApplyItemBinding itemDesc, @NonNull WidgetApplyItemBinding itemLink, @NonNull WidgetApplyItemBinding itemName, @NonNull ComTitleBinding titleTop, @NonNull InputTitleView tvPictureTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imageUploadView = imageUploadView;
    this.itemContactEmail = itemContactEmail;
    this.itemContactName = itemContactName;
    this.itemContactPhone = itemContactPhone;
    this.itemContactQq = itemContactQq;
    this.itemDesc = itemDesc;
    this.itemLink = itemLink;
    this.itemName = itemName;
    this.titleTop = titleTop;
    this.tvPictureTitle = tvPictureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragApplicationColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragApplicationColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false and the view is added afterwards, because inflate with true would
    // return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.frag_application_column, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragApplicationColumnBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imageUploadView;
      ImageUploadView imageUploadView = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadView == null) {
        break missingId;
      }

      id = R.id.itemContactEmail;
      View itemContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemContactEmail == null) {
        break missingId;
      }
      // The row is found as a plain View and only then bound as a WidgetApplyItemBinding.
      WidgetApplyItemBinding binding_itemContactEmail = WidgetApplyItemBinding.bind(itemContactEmail);

      id = R.id.itemContactName;
      View itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }
      WidgetApplyItemBinding binding_itemContactName = WidgetApplyItemBinding.bind(itemContactName);

      id = R.id.itemContactPhone;
      View itemContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemContactPhone == null) {
        break missingId;
      }
      WidgetApplyItemBinding binding_itemContactPhone = WidgetApplyItemBinding.bind(itemContactPhone);

      id = R.id.itemContactQq;
      View itemContactQq = ViewBindings.findChildViewById(rootView, id);
      if (itemContactQq == null) {
        break missingId;
      }
      WidgetApplyItemBinding binding_itemContactQq = WidgetApplyItemBinding.bind(itemContactQq);

      id = R.id.itemDesc;
      View itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }
      WidgetApplyItemBinding binding_itemDesc = WidgetApplyItemBinding.bind(itemDesc);

      id = R.id.itemLink;
      View itemLink = ViewBindings.findChildViewById(rootView, id);
      if (itemLink == null) {
        break missingId;
      }
      WidgetApplyItemBinding binding_itemLink = WidgetApplyItemBinding.bind(itemLink);

      id = R.id.itemName;
      View itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }
      WidgetApplyItemBinding binding_itemName = WidgetApplyItemBinding.bind(itemName);

      id = R.id.titleTop;
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }
      ComTitleBinding binding_titleTop = ComTitleBinding.bind(titleTop);

      id = R.id.tvPictureTitle;
      InputTitleView tvPictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureTitle == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new FragApplicationColumnBinding((LinearLayout) rootView, btnSubmit, imageUploadView, binding_itemContactEmail, binding_itemContactName, binding_itemContactPhone, binding_itemContactQq, binding_itemDesc, binding_itemLink, binding_itemName, binding_titleTop, tvPictureTitle);
    }
    // Turns the int id into its full name, such as package:id/itemName, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
