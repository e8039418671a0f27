/*
 * Gives typed access to the frag_event_day layout, which holds a week calendar, a legend block and
 * an event list. Both inflate overloads end in bind, which finds the three required children in
 * order and wraps legendLayout in a CalendarDayLegendContainerBinding. It builds the instance only
 * when all three are present; otherwise it reports the first missing id in a NullPointerException.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.WeekCalendarView;
import com.pa.news.R;

public final class FragEventDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WeekCalendarView calendarWeek;

  /**
   * Holds the binding built from the legendLayout child in bind, not the child view itself.
   */
  @NonNull
  public final CalendarDayLegendContainerBinding legendLayout;

  @NonNull
  public final RecyclerView rvEvent;

  private FragEventDayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WeekCalendarView calendarWeek,
      @NonNull CalendarDayLegendContainerBinding legendLayout, @NonNull RecyclerView rvEvent) {
    this.rootView = rootView;
    this.calendarWeek = calendarWeek;
    this.legendLayout = legendLayout;
    this.rvEvent = rvEvent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEventDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEventDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; false keeps the returned view as the layout root,
    // and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.frag_event_day, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEventDayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.calendarWeek;
      WeekCalendarView calendarWeek = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeek == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // Wrapping happens after the null check, so the nested bind never receives null.
      CalendarDayLegendContainerBinding binding_legendLayout = CalendarDayLegendContainerBinding.bind(legendLayout);

      id = R.id.rvEvent;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new FragEventDayBinding((LinearLayoutCompat) rootView, calendarWeek,
          binding_legendLayout, rvEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
