/*
 * Stand-in for Dimezis BlurView (com.github.Dimezis:BlurView), which is not served: the view its layouts inflate. It
 * draws its children unblurred, so its set-up keeps nothing.
 */
package eightbitlab.com.blurview;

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

    public BlurView setupWith(BlurTarget target) {
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        return this;
    }
}
