/*
 * Holds typed references into the dialog_calendar_menu layout, whose root must be a FrameLayout.
 * The inflate overloads load the layout without attaching it, optionally add it to a parent, and
 * call bind. bind finds a BlurView, a content LinearLayout and four row LinearLayouts by id, and
 * throws naming the first one missing. menuCard is not looked up but is the root cast to
 * FrameLayout, so menuCard and getRoot refer to the same view.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

import eightbitlab.com.blurview.BlurView;

public final class DialogCalendarMenuBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout, the same object held in menuCard.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its type comes from the imported blurview library, so bind's lookup returns that class.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout menuCard;

  @NonNull
  public final LinearLayout rowAi;

  @NonNull
  public final LinearLayout rowSetting;

  @NonNull
  public final LinearLayout rowShare;

  @NonNull
  public final LinearLayout rowToday;

  /**
   * Private, so instances come only from bind after all six lookups have returned non-null.
   */
  private DialogCalendarMenuBinding(@NonNull FrameLayout rootView, @NonNull BlurView blurView,
      @NonNull LinearLayout contentContainer, @NonNull FrameLayout menuCard,
      @NonNull LinearLayout rowAi, @NonNull LinearLayout rowSetting, @NonNull LinearLayout rowShare,
      @NonNull LinearLayout rowToday) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.contentContainer = contentContainer;
    this.menuCard = menuCard;
    this.rowAi = rowAi;
    this.rowSetting = rowSetting;
    this.rowShare = rowShare;
    this.rowToday = rowToday;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached tree whose root layout attributes are not
    // yet applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only lends layout params; attaching is done below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_calendar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: each lookup stores its id first, so a break leaves id at the missing view.
    // Example: if rowShare is absent, id ends as R.id.rowShare and rowToday is never searched.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // menuCard is the root itself, cast without an id lookup; a root of another type throws
      // ClassCastException here, after blurView and contentContainer were found.
      FrameLayout menuCard = (FrameLayout) rootView;

      id = R.id.rowAi;
      LinearLayout rowAi = ViewBindings.findChildViewById(rootView, id);
      if (rowAi == null) {
        break missingId;
      }

      id = R.id.rowSetting;
      LinearLayout rowSetting = ViewBindings.findChildViewById(rootView, id);
      if (rowSetting == null) {
        break missingId;
      }

      id = R.id.rowShare;
      LinearLayout rowShare = ViewBindings.findChildViewById(rootView, id);
      if (rowShare == null) {
        break missingId;
      }

      id = R.id.rowToday;
      LinearLayout rowToday = ViewBindings.findChildViewById(rootView, id);
      if (rowToday == null) {
        break missingId;
      }

      return new DialogCalendarMenuBinding((FrameLayout) rootView, blurView, contentContainer,
          menuCard, rowAi, rowSetting, rowShare, rowToday);
    }
    // Only reached through a break; getResourceName converts the stored id into its name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
