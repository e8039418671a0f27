/*
 * Stand-in for QmBlurView's BlurView; draws its children unblurred (not served): the view its layouts inflate.
 */
package com.pelmetra.blurview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
