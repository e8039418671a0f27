/*
 * Stand-in for BRV's PageRefreshLayout (com.github.liangjingkanji:BRV), which is not served: the view its layouts inflate.
 */
package com.drake.brv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PageRefreshLayout extends FrameLayout {
    public PageRefreshLayout(Context context) {
        super(context);
    }

    public PageRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
