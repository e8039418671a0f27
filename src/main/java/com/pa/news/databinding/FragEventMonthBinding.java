/*
 * Gives typed access to the frag_event_month layout, made of a month calendar and a legend block.
 * Both inflate overloads end in bind, which requires calendarMonth and legendLayout and wraps the
 * legend in a CalendarDayLegendContainerBinding. It throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;
import com.pa.news.R;

public final class FragEventMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarView calendarMonth;

  /**
   * Holds the nested binding made from the legendLayout child, not the raw view.
   */
  @NonNull
  public final CalendarDayLegendContainerBinding legendLayout;

  private FragEventMonthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarView calendarMonth,
      @NonNull CalendarDayLegendContainerBinding legendLayout) {
    this.rootView = rootView;
    this.calendarMonth = calendarMonth;
    this.legendLayout = legendLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEventMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEventMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; false returns the layout root for bind instead of
    // parent.
    View root = inflater.inflate(R.layout.frag_event_month, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEventMonthBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.calendarMonth;
      CalendarView calendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonth == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always gets a real view.
      CalendarDayLegendContainerBinding binding_legendLayout = CalendarDayLegendContainerBinding.bind(legendLayout);

      return new FragEventMonthBinding((LinearLayoutCompat) rootView, calendarMonth,
          binding_legendLayout);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
