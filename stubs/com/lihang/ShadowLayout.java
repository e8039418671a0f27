/*
 * Stand-in for lihangleo2's ShadowLayout (com.github.lihangleo2:ShadowLayout), which is not served: the view its layouts inflate.
 */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws no shadow here, unlike the library's ShadowLayout.
 */
public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
