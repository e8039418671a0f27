/*
 * Layout parameters with margins plus an integer position slot. The constructor that copies margin
 * params sets position to -1, while the other constructors leave it at the int default of 0.
 */
package app.blur;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class BlurLayoutParams extends ViewGroup.MarginLayoutParams {
    public int position;

    public BlurLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        // Views built from existing margin params start with position -1 instead of 0.
        this.position = -1;
    }

    public BlurLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BlurLayoutParams(int width, int height) {
        super(width, height);
    }

    public BlurLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
