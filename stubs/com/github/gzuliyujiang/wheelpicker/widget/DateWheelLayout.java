/*
 * Stand-in for AndroidPicker's DateWheelLayout (com.github.gzu-liyujiang.AndroidPicker:WheelPicker), which is not served: the view its layouts inflate.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DateWheelLayout extends LinearLayout {
    public DateWheelLayout(Context context) {
        super(context);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
