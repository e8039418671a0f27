/*
 * Wraps item_week_day, a LinearLayout root with two TextViews, tvDayTx and tvWeekTx. inflate
 * creates the tree and defers to bind. bind resolves both children in order and builds the binding
 * only when each is found. Callers therefore get either a binding whose every field is non-null or
 * an exception.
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

public final class ItemWeekDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDayTx;

  @NonNull
  public final TextView tvWeekTx;

  private ItemWeekDayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDayTx,
      @NonNull TextView tvWeekTx) {
    this.rootView = rootView;
    this.tvDayTx = tvDayTx;
    this.tvWeekTx = tvWeekTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the same view goes to bind whether or not it is then
    // added to parent. A true attachToParent flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekDayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.tvDayTx;
      TextView tvDayTx = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTx == null) {
        break missingId;
      }

      // id is reassigned before each lookup. If tvDayTx is found and tvWeekTx is not, the break
      // leaves id as R.id.tvWeekTx, and the message names that view.
      id = R.id.tvWeekTx;
      TextView tvWeekTx = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTx == null) {
        break missingId;
      }

      return new ItemWeekDayBinding((LinearLayout) rootView, tvDayTx, tvWeekTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
