/*
 * An ImageView that keeps a fixed width-to-height ratio. When exactly one dimension is exact,
 * onMeasure makes the other exact from the ratio before the normal measure runs. The ratio
 * defaults to 2.43 and can be set from the first SmartImageView attribute or through setRatio.
 */
package shanghai.panewsApp.com.social.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import shanghai.panewsApp.com.R;

public class SmartImageView extends AppCompatImageView {

    /**
     * Width divided by height; a value of 0 turns the ratio logic off.
     */
    public float ratio = 2.43f;

    public SmartImageView(Context context) {
        this(context, null);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SmartImageView,
                defStyleAttr, 0);
        // An attribute of 0, or one left unset, keeps the default, so a ratio of 0 cannot come
        // from XML.
        float layoutRatio = array.getFloat(0, 0F);
        if (layoutRatio != 0) {
            ratio = layoutRatio;
        }
        array.recycle();
    }

    // When only one side is exact, derives the other side from the ratio
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();

        if ((widthMode == MeasureSpec.EXACTLY) && (heightMode != MeasureSpec.EXACTLY) && (ratio != 0)) {
            // Example: an exact width of 243 px with no padding and ratio 2.43 gives 243 / 2.43 +
            // 0.5 = 100.5, truncated to a height of 100. Adding 0.5 before the int cast rounds to
            // the nearest pixel.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) ((widthSize / ratio) + 0.5F), MeasureSpec.EXACTLY);
        } else if ((widthMode != MeasureSpec.EXACTLY) && (heightMode == MeasureSpec.EXACTLY) && (ratio != 0)) {
            // Example: an exact height of 100 px gives 100 * 2.43 + 0.5 = 243.5, truncated to a
            // width of 243.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) ((heightSize * ratio) + 0.5F), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Takes effect at the next measure pass.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

}
