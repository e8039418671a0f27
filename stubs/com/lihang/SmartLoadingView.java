/*
 * Stand-in for lihangleo2's SmartLoadingView (com.github.lihangleo2:ShadowLayout), which is not served: the view its layouts inflate.
 */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows no loading animation, unlike the library's view.
 */
public class SmartLoadingView extends TextView {
    public SmartLoadingView(Context context) {
        super(context);
    }

    public SmartLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
