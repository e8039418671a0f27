/*
 * Year overview cell that draws only month titles, since the day, scheme, selection and week hooks
 * draw nothing. measureSize fixes the item height and computes the text baselines, and onDraw
 * recomputes the column width from the current view width before handing off to the library's
 * month drawing.
 */
package shanghai.panewsApp.com.calendar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import app.core.common.util.DensityUtil;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.YearView;

import shanghai.panewsApp.com.R;

public class CustomYearView extends YearView {

    public CustomYearView(Context context) {
        super(context);
    }

    public CustomYearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void measureSize(int w, int h) {
        Rect bounds = new Rect();
        mCurMonthTextPaint.getTextBounds("1", 0, 1, bounds);
        final int top = getMonthViewTop() + bounds.height();
        getLayoutParams().width = w;
        // The item height is fixed at 36dp whatever h is, and is written into the layout params as
        // well.
        mItemHeight = getLayoutParams().height = DensityUtil.dp2px(getContext(), 36);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        // Centres text vertically: half the height, minus the descent, plus half the font's full
        // extent.
        mTextBaseLine = mItemHeight / 2 - metrics.descent + (metrics.bottom - metrics.top) / 2;
        metrics = mMonthTextPaint.getFontMetrics();
        mMonthTextBaseLine = (mDelegate.getYearViewMonthHeight() / 2) - metrics.descent + (metrics.bottom - metrics.top) / 2;
        metrics = mWeekTextPaint.getFontMetrics();
        mWeekTextBaseLine = (mDelegate.getYearViewWeekHeight() / 2) - metrics.descent + (metrics.bottom - metrics.top) / 2;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Seven columns share the width left after padding: 700px wide with 14px on each side
        // gives 672 / 7 = 96.
        mItemWidth = (getWidth() - mDelegate.getYearViewPaddingLeft() - mDelegate.getYearViewPaddingRight()) / 7;

        // The preview hook runs before the month drawing, on every draw.
        onPreviewHook();
        onDrawMonth(canvas);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int w, int h) {
        // The library month is one-based, so month 1 reads index 0 and the array needs twelve
        // entries.
        String content = getContext().getResources().getStringArray(R.array.mouth)[month - 1];
        // The title is centred over the first column's width, measured from x.
        int cx = x + mItemWidth / 2;
        canvas.drawText(content, cx, mMonthTextBaseLine + y, mMonthTextPaint);
    }

    @Override
    public void onDrawWeek(Canvas canvas, int year, int month, int day, int x, int y) {

    }
}
