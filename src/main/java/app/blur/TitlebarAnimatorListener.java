/*
 * Feeds ValueAnimator frames into one of two float drawing fields of a titlebar view and asks it
 * to redraw. The kind given at construction decides which field is animated.
 */
package app.blur;

import android.animation.ValueAnimator;

import com.pelmetra.blurview.widget.BlurTitlebarView;

public final class TitlebarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final BlurTitlebarView view;

    public TitlebarAnimatorListener(BlurTitlebarView blurTitlebarView, int kind) {
        this.kind = kind;
        this.view = blurTitlebarView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        BlurTitlebarView blurTitlebarView = this.view;
        // Kind 0 writes c0; every other kind writes d0.
        switch (kind) {
            case 0: {
                int i = BlurTitlebarView.g0;
                blurTitlebarView.getClass();
                // The animator must produce Float values, or this cast throws ClassCastException.
                blurTitlebarView.c0 = (Float) valueAnimator.getAnimatedValue();
                blurTitlebarView.invalidate();
                return;
            }
            default: {
                int i = BlurTitlebarView.g0;
                blurTitlebarView.getClass();
                blurTitlebarView.d0 = (Float) valueAnimator.getAnimatedValue();
                blurTitlebarView.invalidate();
                return;
            }
        }
    }
}
