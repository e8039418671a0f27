/*
 * Binds item_week_day_event_father, whose root is itself a RecyclerView, with no children looked
 * up. bind casts the root once and stores it in both rootView and rvEventDay, so the two fields
 * always refer to the same object.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pa.news.R;

public final class ItemWeekDayEventFatherBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvEventDay;

  private ItemWeekDayEventFatherBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvEventDay) {
    this.rootView = rootView;
    this.rvEventDay = rvEventDay;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekDayEventFatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekDayEventFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_week_day_event_father, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekDayEventFatherBinding bind(@NonNull View rootView) {
    // With no child ids to search, a null check replaces the labelled lookup block. The message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvEventDay = (RecyclerView) rootView;

    return new ItemWeekDayEventFatherBinding((RecyclerView) rootView, rvEventDay);
  }
}
