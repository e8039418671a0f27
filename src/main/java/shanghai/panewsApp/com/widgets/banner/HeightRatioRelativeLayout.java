/*
 * Reads height_ratio from the XML attributes and, when it is positive, replaces the height spec
 * with an exact height of the offered width times that ratio before RelativeLayout measures its
 * children.
 */
package shanghai.panewsApp.com.widgets.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import shanghai.panewsApp.com.R;

/**
 * A layout whose height is its width times height_ratio, when the layout gives one.
 */
public class HeightRatioRelativeLayout extends RelativeLayout {
    public float heightRatio;

    public HeightRatioRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeightRatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeightRatioRelativeLayout);
        // Index 0 is the first attribute of the styleable; a missing attribute gives 0, which
        // leaves measuring unchanged.
        heightRatio = a.getFloat(0, 0f);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightRatio > 0) {
            // Example: width 1080 and ratio 0.33 give 356.4, which the cast truncates to an exact
            // height of 356 pixels.
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * heightRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
