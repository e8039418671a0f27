/*
 * Inflates or adopts the frag_feedback layout and holds direct references to eleven of its views
 * plus its LinearLayout root, so callers read fields instead of repeating view lookups. Both
 * inflate overloads end in bind, which is the only place instances are built because the
 * constructor is private. bind looks up each required id in a fixed order and throws on the first
 * one it cannot find, so a finished object never carries a null field. The title area is held as a
 * nested ComTitleBinding rather than a plain View, wrapped from the view found under
 * R.id.titleTop.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.pa.news.ui.widget.ImageUploadView;
import com.pa.news.ui.widget.InputTitleView;

/**
 * Every field is final and set once in the constructor, so a binding describes one inflated tree;
 * if that tree is replaced, bind must be called again on the new root.
 */
public final class FragFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitFeedback;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactWay;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final ImageUploadView imageUploadView;

  @NonNull
  public final RecyclerView rcvType;

  /**
   * A nested binding, not a View: the included layout's views are reached through its own fields,
   * and it is built by ComTitleBinding.bind from the view found under R.id.titleTop.
   */
  @NonNull
  public final ComTitleBinding titleTop;

  @NonNull
  public final InputTitleView tvContactTitle;

  @NonNull
  public final InputTitleView tvContactWayTitle;

  @NonNull
  public final TextView tvFeedbackCount;

  @NonNull
  public final InputTitleView tvFeedbackTitle;

  private FragFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmitFeedback,
      @NonNull EditText etContactName, @NonNull EditText etContactWay,
      @NonNull EditText etFeedbackContent, @NonNull ImageUploadView imageUploadView,
      @NonNull RecyclerView rcvType, @NonNull ComTitleBinding titleTop,
      @NonNull InputTitleView tvContactTitle, @NonNull InputTitleView tvContactWayTitle,
      @NonNull TextView tvFeedbackCount, @NonNull InputTitleView tvFeedbackTitle) {
    this.rootView = rootView;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etContactName = etContactName;
    this.etContactWay = etContactWay;
    this.etFeedbackContent = etFeedbackContent;
    this.imageUploadView = imageUploadView;
    this.rcvType = rcvType;
    this.titleTop = titleTop;
    this.tvContactTitle = tvContactTitle;
    this.tvContactWayTitle = tvContactWayTitle;
    this.tvFeedbackCount = tvFeedbackCount;
    this.tvFeedbackTitle = tvFeedbackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false returns a detached root whose layout_*
    // attributes were not turned into LayoutParams, since no parent was there to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's LayoutParams, while the
    // attach is left to the next step; when attachToParent is true, parent must be non-null or
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the id just searched for, so the code
    // after the block reports exactly the first missing view, and later ids are never searched.
    // Example: if etContactWay is absent, btnSubmitFeedback and etContactName are found, id is
    // R.id.etContactWay at the break, and the message ends with its name in
    // package:id/etContactWay form. Reaching the return means all eleven were found.
    missingId: {
      id = R.id.btnSubmitFeedback;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null instead of throwing when nothing matches; its result is cast unchecked, so the
      // assignment throws ClassCastException if the view under this id is not a Button.
      Button btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.etContactName;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.etContactWay;
      EditText etContactWay = ViewBindings.findChildViewById(rootView, id);
      if (etContactWay == null) {
        break missingId;
      }

      id = R.id.etFeedbackContent;
      EditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.imageUploadView;
      ImageUploadView imageUploadView = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadView == null) {
        break missingId;
      }

      id = R.id.rcvType;
      RecyclerView rcvType = ViewBindings.findChildViewById(rootView, id);
      if (rcvType == null) {
        break missingId;
      }

      id = R.id.titleTop;
      View titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }
      // Only reached after the null check above, so ComTitleBinding.bind always receives a
      // non-null view.
      ComTitleBinding binding_titleTop = ComTitleBinding.bind(titleTop);

      id = R.id.tvContactTitle;
      InputTitleView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tvContactWayTitle;
      InputTitleView tvContactWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactWayTitle == null) {
        break missingId;
      }

      id = R.id.tvFeedbackCount;
      TextView tvFeedbackCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackCount == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTitle;
      InputTitleView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, for
      // example a view from another layout that happens to hold all these ids.
      return new FragFeedbackBinding((LinearLayout) rootView, btnSubmitFeedback, etContactName,
          etContactWay, etFeedbackContent, imageUploadView, rcvType, binding_titleTop,
          tvContactTitle, tvContactWayTitle, tvFeedbackCount, tvFeedbackTitle);
    }
    // getResourceName turns the numeric id back into its readable name, so the message names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
