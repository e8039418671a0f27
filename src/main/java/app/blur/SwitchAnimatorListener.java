/*
 * Pushes each frame of a ValueAnimator into one drawing field of a switch button view, then
 * requests a redraw. The kind, fixed at construction, chooses the field. The animator's value type
 * must match that field, or the cast throws on the first frame.
 */
package app.blur;

import android.animation.ValueAnimator;

import com.pelmetra.blurview.widget.BlurSwitchButtonView;

public final class SwitchAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final BlurSwitchButtonView view;

    public SwitchAnimatorListener(BlurSwitchButtonView blurSwitchButtonView, int kind) {
        this.kind = kind;
        this.view = blurSwitchButtonView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 and every kind above 2 both drive K. Kind 1 drives R_2 and kind 2 drives S.
        switch (this.kind) {
            case 0: {
                int i = BlurSwitchButtonView.j0;
                BlurSwitchButtonView blurSwitchButtonView = this.view;
                blurSwitchButtonView.getClass();
                // This cast needs Float values, such as those from ValueAnimator.ofFloat; an ofInt
                // animator would throw ClassCastException here.
                blurSwitchButtonView.K = (Float) valueAnimator.getAnimatedValue();
                // invalidate schedules onDraw, so the freshly stored value shows in the next
                // frame.
                blurSwitchButtonView.invalidate();
                return;
            }
            case 1: {
                int i = BlurSwitchButtonView.j0;
                BlurSwitchButtonView blurSwitchButtonView2 = this.view;
                blurSwitchButtonView2.getClass();
                // Unlike the other kinds, this one expects Integer values, such as those from
                // ofInt or ofArgb.
                blurSwitchButtonView2.R_2 = (Integer) valueAnimator.getAnimatedValue();
                blurSwitchButtonView2.invalidate();
                return;
            }
            case 2: {
                int i = BlurSwitchButtonView.j0;
                BlurSwitchButtonView blurSwitchButtonView3 = this.view;
                blurSwitchButtonView3.getClass();
                // Stores the float progress in S, which the next redraw reads.
                blurSwitchButtonView3.S = (Float) valueAnimator.getAnimatedValue();
                blurSwitchButtonView3.invalidate();
                return;
            }
            default: {
                int i = BlurSwitchButtonView.j0;
                BlurSwitchButtonView blurSwitchButtonView4 = this.view;
                blurSwitchButtonView4.getClass();
                blurSwitchButtonView4.K = (Float) valueAnimator.getAnimatedValue();
                blurSwitchButtonView4.invalidate();
                return;
            }
        }
    }
}
