/*
 * Stand-in for skin-support's SkinCompatTextView (skin.support:skin-support-appcompat, not served): a text view of the app's
 * one skin, which has nothing of its own to re-read when asked to apply it.
 */
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SkinCompatTextView extends AppCompatTextView implements SkinCompatSupportable {
    public SkinCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Empty in this stub, whereas skin-support's version re-applies the view's background and text
     * colours from the skin.
     */
    @Override
    public void applySkin() {
    }
}
