package app.blur;

import android.view.animation.Interpolator;

public final class ElasticInterpolator implements Interpolator {
    // Damped oscillation that settles at 1
    @Override
    public final float getInterpolation(float f) {
        // Returns 0 at f = 0 and about 1 at f = 1.
        return (float) ((Math.sin((f - 0.1f) * 6.283185307179586d / 0.4f) * Math.pow(2.0d, -10.0f * f)) + 1.0d);
    }
}
