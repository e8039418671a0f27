/*
 * Binds the item_calendar_type_select layout to typed fields for a view named exSevenSelectedView
 * and two text views. inflate builds the tree from the layout resource and passes it to bind. bind
 * checks the three children in a fixed order and returns a binding only when all of them are
 * found, with the root cast to FrameLayout.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemCalendarTypeSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View exSevenSelectedView;

  @NonNull
  public final TextView tvDayTx;

  @NonNull
  public final TextView tvWeekTx;

  private ItemCalendarTypeSelectBinding(@NonNull FrameLayout rootView,
      @NonNull View exSevenSelectedView, @NonNull TextView tvDayTx, @NonNull TextView tvWeekTx) {
    this.rootView = rootView;
    this.exSevenSelectedView = exSevenSelectedView;
    this.tvDayTx = tvDayTx;
    this.tvWeekTx = tvWeekTx;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the layout params on its XML root are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, so a null
    // parent with attachToParent true reaches addView on null.
    View root = inflater.inflate(R.layout.item_calendar_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarTypeSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id set to the id that failed, so the exception after the
    // block names the first child that is missing.
    missingId: {
      id = R.id.exSevenSelectedView;
      View exSevenSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (exSevenSelectedView == null) {
        break missingId;
      }

      id = R.id.tvDayTx;
      TextView tvDayTx = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTx == null) {
        break missingId;
      }

      id = R.id.tvWeekTx;
      TextView tvWeekTx = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTx == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws, even after all three children have
      // been found.
      return new ItemCalendarTypeSelectBinding((FrameLayout) rootView, exSevenSelectedView, tvDayTx,
          tvWeekTx);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
