/*
 * A FrameLayout that serves as its own SmartRefresh header. It holds a 30 dp Lottie view, loaded
 * from the loading_blue.json asset and set to repeat forever. Playback follows the header's
 * aggregated visibility.
 */
package shanghai.panewsApp.com.widgets.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Pull-to-refresh header: a looping Lottie spinner, centred.
 */
public class PullLottieHeader extends FrameLayout implements RefreshHeader {
    public LottieAnimationView animationView;

    public PullLottieHeader(Context context) {
        super(context);
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        animationView = new LottieAnimationView(context);
        animationView.setAnimation("loading_blue.json");
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        LayoutParams params = new LayoutParams(size, size, Gravity.CENTER);
        // Margins of half the size above and below make the header twice the spinner's height: 15
        // + 30 + 15 = 60 dp.
        params.topMargin = params.bottomMargin = size / 2;
        addView(animationView, params);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // Cancelling when hidden keeps the endless loop from running while the header is off
        // screen.
        if (isVisible) {
            animationView.playAnimation();
        } else {
            animationView.cancelAnimation();
        }
    }
}
