/*
 * Stand-in for AndroidPicker's DateWheelLayout (com.github.gzu-liyujiang.AndroidPicker:WheelPicker), which is not
 * served: wheels of a date's year, month and day (the platform's DatePicker), telling the date they show.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;

public class DateWheelLayout extends LinearLayout {
    private final DatePicker picker;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new DatePicker(context);
        addView(picker);
    }

    public int getSelectedYear() {
        return picker.getYear();
    }

    /** The month, 1 for January. */
    public int getSelectedMonth() {
        return picker.getMonth() + 1;
    }

    public int getSelectedDay() {
        return picker.getDayOfMonth();
    }
}
