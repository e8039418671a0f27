/*
 * Stand-in for skin-support's SkinCompatResources (skin.support:skin-support, not served): the app's one skin, so a colour
 * or drawable is read from the app's own resources.
 */
package skin.support.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class SkinCompatResources {
    private SkinCompatResources() {
    }

    /**
     * Always gives the app's own colour, where skin-support's version first looks in any loaded
     * skin.
     */
    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
