/*
 * Gives text a bolder look by putting a stroke on the view's paint and switching it to
 * fill-and-stroke just before every draw, so each glyph is thickened by the stroke width. The
 * width is read from the BoldTextView styleable attribute when the view is built, and
 * setStrokeWidth changes it and asks for a redraw.
 */
package shanghai.panewsApp.com.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import shanghai.panewsApp.com.R;

import skin.support.widget.SkinCompatTextView;

public class BoldTextView extends SkinCompatTextView {

    /**
     * Stroke width in pixels, applied to the paint on each draw; stays 0.8 unless the layout
     * attribute gives another value.
     */
    public float strokeWidth = 0.8f;

    public BoldTextView(Context context) {
        this(context, null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray styleParams = context.obtainStyledAttributes(
                attrs, R.styleable.BoldTextView, defStyle, 0);
        // Index 0 is the first attribute of the BoldTextView styleable; when the layout leaves it
        // out, the 0.8 from the field initializer is kept.
        strokeWidth = styleParams.getFloat(0, strokeWidth);
        styleParams.recycle();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /* 绘制该文本 */
    @Override
    public void onDraw(Canvas canvas) {
        TextPaint tp = getPaint();
        // 设置描边宽度
        tp.setStrokeWidth(strokeWidth);
        // 选择对绘制的描边和内容都有效
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    /* 设置该描边宽度 */
    public void setStrokeWidth(float width) {
        strokeWidth = width;
        // invalidate is needed because the new width only reaches the paint inside the next
        // onDraw.
        invalidate();
    }
}
