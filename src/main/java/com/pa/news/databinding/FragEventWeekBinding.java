/*
 * Gives typed access to the frag_event_week layout, which holds a week calendar, a legend block
 * and an event list. Either inflate overload inflates the layout detached and hands the root to
 * bind. bind resolves calendarWeek, legendLayout and rvEvent in that order, builds a nested
 * CalendarDayLegendContainerBinding for the legend, and constructs the instance only once all
 * three exist. A missing child stops the lookup and raises a NullPointerException carrying its
 * resource name.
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

public final class FragEventWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WeekCalendarView calendarWeek;

  /**
   * Nested binding over the legendLayout child, built in bind.
   */
  @NonNull
  public final CalendarDayLegendContainerBinding legendLayout;

  @NonNull
  public final RecyclerView rvEvent;

  private FragEventWeekBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragEventWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEventWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false yields the layout root with parent-derived layout params;
    // bind relies on getting that root back rather than parent.
    View root = inflater.inflate(R.layout.frag_event_week, parent, false);
    // Setting attachToParent to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEventWeekBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.calendarWeek;
      WeekCalendarView calendarWeek = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeek == null) {
        break missingId;
      }

      // If calendarWeek was found but this lookup fails, id now holds R.id.legendLayout and
      // rvEvent is never looked up.
      id = R.id.legendLayout;
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      CalendarDayLegendContainerBinding binding_legendLayout = CalendarDayLegendContainerBinding.bind(legendLayout);

      id = R.id.rvEvent;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat assumes that is the layout's root type; any other root
      // throws ClassCastException.
      return new FragEventWeekBinding((LinearLayoutCompat) rootView, calendarWeek,
          binding_legendLayout, rvEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
