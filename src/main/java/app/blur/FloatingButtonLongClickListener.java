/*
 * Long-click listener bound to a floating button view. Returning false marks the long press as not
 * consumed, so the view's normal touch handling carries on.
 */
package app.blur;

import android.view.View;

import com.pelmetra.blurview.widget.BlurFloatingButtonView;

public final class FloatingButtonLongClickListener implements View.OnLongClickListener {
    public final BlurFloatingButtonView view;

    public FloatingButtonLongClickListener(BlurFloatingButtonView blurFloatingButtonView) {
        this.view = blurFloatingButtonView;
    }

    @Override
    public final boolean onLongClick(View view2) {
        int i = BlurFloatingButtonView.K;
        this.view.getClass();
        return false;
    }
}
