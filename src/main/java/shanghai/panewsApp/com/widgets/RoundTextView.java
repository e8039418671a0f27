/*
 * Text view that hands itself and its XML attributes to ViewStyleHelper, then fades to half
 * opacity while pressed. Every constructor runs initAttrs, which records the alpha left after
 * styling and reads the press-fade flag; setPressed then switches between 0.5 and that recorded
 * alpha.
 */
package shanghai.panewsApp.com.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import base.app.core.widget.style.ViewStyleHelper;

import shanghai.panewsApp.com.R;

public class RoundTextView extends AppCompatTextView {

    public boolean pressAlphaEnabled;
    public float originalAlpha;

    public RoundTextView(Context context) {
        super(context);

        initAttrs(null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttrs(attrs);
    }

    public final void initAttrs(AttributeSet attrs) {
        new ViewStyleHelper(this, attrs);

        // Read after the helper runs, so any alpha it applied is the value restored when a press
        // ends; an alpha set later by other code is replaced on the next press change.
        originalAlpha = getAlpha();

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        // Index 3 of the RoundTextView styleable; the default true leaves fading on unless the
        // layout turns it off.
        pressAlphaEnabled = ta.getBoolean(3, true);
        ta.recycle();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);

        // All four must hold, so a pressed view that is disabled or not clickable keeps
        // originalAlpha.
        setAlpha((isEnabled() && pressed && isClickable() && pressAlphaEnabled) ? 0.5f : originalAlpha);
    }
}
