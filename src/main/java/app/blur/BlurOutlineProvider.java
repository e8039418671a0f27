/*
 * Supplies rounded-rectangle outlines for several blurred widgets, with one provider instance per
 * target. The constructor pairs a target object with a kind code. getOutline casts the target to
 * the class that code stands for and reads that object's corner radius on every call. The kind and
 * the target's real type must therefore agree, or the cast throws ClassCastException when the
 * outline is built. Kinds 1 and 2 stretch the rectangle below the view so only the top corners
 * show rounding; the other kinds round all four corners of the view's bounds.
 */
package app.blur;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import bars.RoundedPanel;
import bars.SplitButtonBar;
import bars.TransparentButtonBar;
import bars.TwoRowsTopButtonBar;
import bars.VerticalButtonBar;
import bars.Watermark;

import com.kongzue.dialogx.util.views.BlurView;
import com.pelmetra.blurview.widget.BlurFloatingButtonView;

public final class BlurOutlineProvider extends ViewOutlineProvider {
    /**
     * Kind selects the getOutline branch and the class that target must be: 0 floating button, 1
     * two-row bar, 2 split bar, 3 transparent bar, 4 rounded panel, 5 vertical bar, 6 watermark,
     * and any other value BlurView.
     */
    public final int kind;
    public final Object target;

    public BlurOutlineProvider(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                BlurFloatingButtonView blurFloatingButtonView = (BlurFloatingButtonView) target;
                // The radius comes from the button's field J and is read each time the outline is
                // computed, so later changes are picked up when the outline is rebuilt.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), blurFloatingButtonView.J);
                return;
            case 1:
                TwoRowsTopButtonBar twoRowsTopButtonBar = (TwoRowsTopButtonBar) target;
                int width = view.getWidth();
                int height = view.getHeight();
                float f = twoRowsTopButtonBar.style.cornerRadius;
                // The outline reaches past the bottom edge so only the top corners appear rounded
                outline.setRoundRect(0, 0, width, (int) (((float) height) + f), f);
                return;
            case 2:
                SplitButtonBar splitButtonBar3 = (SplitButtonBar) target;
                int width2 = view.getWidth();
                int height2 = view.getHeight();
                float f2 = splitButtonBar3.style.splitCornerRadius;
                // Uses the same bottom overhang as kind 1, but with the split radius. A view 48
                // pixels high with radius 12.5 gets a rect 60 pixels high, because the (int) cast
                // truncates 60.5.
                outline.setRoundRect(0, 0, width2, (int) (((float) height2) + f2), f2);
                return;
            case 3:
                TransparentButtonBar transparentButtonBar = (TransparentButtonBar) target;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), transparentButtonBar.style.transparentCornerRadius);
                return;
            case 4:
                RoundedPanel roundedPanel = (RoundedPanel) target;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundedPanel.style.panelCornerRadius);
                return;
            case 5:
                VerticalButtonBar vertical = (VerticalButtonBar) target;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), vertical.style.verticalCornerRadius);
                return;
            case 6:
                Watermark watermark = (Watermark) target;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), watermark.style.cornerRadius);
                return;
            default:
                BlurView blurView = (BlurView) target;
                // Every kind outside 0–6 lands here, so the target must then be a BlurView; its
                // field d supplies the radius.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), blurView.d);
                return;
        }
    }
}
