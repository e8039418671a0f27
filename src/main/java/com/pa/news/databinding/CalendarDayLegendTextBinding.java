/*
 * Binds the calendar_day_legend_text layout, which is a single TextView. That view is both the
 * root and legendText1, so the two fields always refer to the same object. inflate creates it
 * detached and passes it to bind.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pa.news.R;

public final class CalendarDayLegendTextBinding implements ViewBinding {
    @NonNull
    public final TextView legendText1;

    @NonNull
    private final TextView rootView;

    private CalendarDayLegendTextBinding(@NonNull TextView rootView, @NonNull TextView legendText1) {
        this.rootView = rootView;
        this.legendText1 = legendText1;
    }

    @NonNull
    public static CalendarDayLegendTextBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            // Passing the one view twice is what makes legendText1 the root itself, so text set
            // through either field changes the same widget. A root that is not a TextView fails on
            // the cast.
            return new CalendarDayLegendTextBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static CalendarDayLegendTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarDayLegendTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching through addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.calendar_day_legend_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
