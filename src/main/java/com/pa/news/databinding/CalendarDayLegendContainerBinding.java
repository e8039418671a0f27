/*
 * Wraps the calendar_day_legend_container layout, whose only bound view is its LinearLayout root,
 * so no child lookups take place. inflate creates the root detached, optionally adds it to a
 * parent and hands it to bind; getRoot returns it.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pa.news.R;

public final class CalendarDayLegendContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CalendarDayLegendContainerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static CalendarDayLegendContainerBinding bind(@NonNull View rootView) {
        // The only check is that a root was passed. A root that is not a LinearLayout fails on the
        // cast with ClassCastException instead.
        if (rootView != null) {
            return new CalendarDayLegendContainerBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static CalendarDayLegendContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarDayLegendContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it after
        // inflation.
        View root = inflater.inflate(R.layout.calendar_day_legend_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
