/*
 * Deferred work for a floating button, with the kind fixed at construction. Kind 0 hands off to
 * the view's method i. Every other kind pins the button near a bottom corner of its parent. The
 * offset is measured in dp above the navigation-bar inset, and the field E chooses the left or
 * right side. Because it reads current sizes and insets, it must run after the parent and the
 * button have been laid out.
 */
package app.blur;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.pelmetra.blurview.widget.BlurFloatingButtonView;

import units.DisplayUnits;

public final class FloatingButtonRunnable implements Runnable {
    public final int kind;
    public final BlurFloatingButtonView view;

    public FloatingButtonRunnable(BlurFloatingButtonView blurFloatingButtonView, int kind) {
        this.kind = kind;
        this.view = blurFloatingButtonView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int i = BlurFloatingButtonView.K;
                view.i();
                return;
            }
            default: {
                int i = BlurFloatingButtonView.K;
                View view = (View) this.view.getParent();
                // The parent is null before the button is attached; the run then does nothing.
                if (view != null) {
                    BlurFloatingButtonView view2 = this.view;
                    // Free space is the parent size minus the button size, so the later
                    // coordinates place the button's top-left corner.
                    float height = (float) (view.getHeight() - view2.getHeight());
                    float width = (float) (view.getWidth() - view2.getWidth());
                    float bottomMargin = DisplayUnits.dpToPx(view2.getResources(), 32.0f);
                    WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(view2);
                    // Root insets are null when the view is detached, and the inset then counts as
                    // 0. Example: parent 1000 px high, button 100, 32 dp converting to 64 px and a
                    // 48 px navigation bar give y = 900 − 112 = 788.
                    float bottom = height - (bottomMargin + ((float) (rootWindowInsets != null ? rootWindowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom : 0)));
                    float x = DisplayUnits.dpToPx(view2.getResources(), 34.0f);
                    // With E equal to 1 the same margin is kept from the right edge instead. A
                    // parent 720 wide, a button 100 wide and 34 dp = 68 px give x = 620 − 68 =
                    // 552.
                    if (view2.E == 1) {
                        x = width - x;
                    }
                    view2.setX(x);
                    view2.setY(bottom);
                    return;
                }
                return;
            }
        }
    }
}
