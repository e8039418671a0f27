/*
 * Stand-in for haibin CalendarView's YearView (com.haibin:calendarview, not served): one month of a year overview, its name
 * above its days, each drawn through the renderer's hooks.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one month of a year overview through the renderer's hooks. Unlike haibin CalendarView, it
 * never calls onDrawSelected and always passes false as the selected flag. It also marks a day by
 * a non-zero scheme colour rather than by the day's scheme text and list.
 */
public abstract class YearView extends View {
    protected CalendarViewDelegate mDelegate = new CalendarViewDelegate();
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mWeekTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected List<Calendar> mItems = new ArrayList<>();
    protected int mYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    protected int mMonth = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected float mMonthTextBaseLine;
    protected float mWeekTextBaseLine;

    public YearView(Context context) {
        this(context, null);
    }

    public YearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mMonthTextPaint, mWeekTextPaint}) {
            paint.setTextSize(CalendarUtil.dipToPx(context, 12));
            paint.setTextAlign(Paint.Align.CENTER);
        }
    }

    /** Sizes the rows for a view w by h. */
    public void measureSize(int w, int h) {
        mItemHeight = (h - getMonthViewTop()) / 6;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        metrics = mMonthTextPaint.getFontMetrics();
        mMonthTextBaseLine = mDelegate.getYearViewMonthHeight() / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        // Unlike haibin CalendarView, this leaves the week row's baseline, mWeekTextBaseLine, at
        // 0.
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        measureSize(w, h);
    }

    /** Where the days start, below the month's name and the week's. */
    protected int getMonthViewTop() {
        return mDelegate.getYearViewMonthHeight() + mDelegate.getYearViewWeekHeight();
    }

    protected void onPreviewHook() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = (getWidth() - mDelegate.getYearViewPaddingLeft() - mDelegate.getYearViewPaddingRight()) / 7;
        onPreviewHook();
        onDrawMonth(canvas);
    }

    /** Draws the month's name, its week row and its days. */
    protected void onDrawMonth(Canvas canvas) {
        int left = mDelegate.getYearViewPaddingLeft();
        onDrawMonth(canvas, mYear, mMonth, left, 0, getWidth() - left - mDelegate.getYearViewPaddingRight(),
                mDelegate.getYearViewMonthHeight());
        for (int i = 0; i < 7; i++) {
            // Week index i goes out as is, starting at 0 for the first column; haibin CalendarView
            // shifts it by the set week start.
            onDrawWeek(canvas, i, left + i * mItemWidth, mDelegate.getYearViewMonthHeight(), mItemWidth,
                    mDelegate.getYearViewWeekHeight());
        }
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = left + i % 7 * mItemWidth;
            int y = getMonthViewTop() + i / 7 * mItemHeight;
            boolean hasScheme = calendar.getSchemeColor() != 0;
            if (hasScheme) onDrawScheme(canvas, calendar, x, y);
            onDrawText(canvas, calendar, x, y, hasScheme, false);
        }
    }

    protected abstract void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int width, int height);

    protected abstract void onDrawWeek(Canvas canvas, int week, int x, int y, int width, int height);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
