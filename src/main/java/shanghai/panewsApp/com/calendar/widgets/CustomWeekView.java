/*
 * Week-row cell renderer matching CustomMonthView: centred day numbers with the same paint
 * priority, a rounded rectangle behind the selected day, and a dot near the bottom of scheme days
 * coloured by whether the day is before today. Coordinates use only x because a week view is a
 * single row. onPreviewHook reapplies the skin month text colours before each draw.
 */
package shanghai.panewsApp.com.calendar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import shanghai.panewsApp.com.R;

import skin.support.content.res.SkinCompatResources;

public class CustomWeekView extends WeekView {


    public Paint  schemePaint = new Paint();
    public Paint bgPaint = new Paint();
    public int dotOffset;
    public float dotRadius;



    public CustomWeekView(Context context) {
        super(context);

        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setColor(Color.RED);

        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(0xffeaeaea);

        // Both sizes are rounded to whole pixels once at construction.
        dotOffset = dp2px(getContext(), 3);
        dotRadius = dp2px(context, 2f);
    }

    /**
     * Rounds to the nearest pixel: 2dp at density 3 gives 6 + 0.5 = 6.5, truncated to 6.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onPreviewHook() {

        mCurMonthTextPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.calendar_month_text));
        mOtherMonthTextPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.calendar_other_month_text));
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // Selected days skip the dot, leaving only the rounded highlight.
        if (!isSelected(calendar)) {
            // java.util months are zero-based, hence the plus one; today and later days keep the
            // scheme colour, every earlier day gets the grey resource.
            java.util.Calendar c = java.util.Calendar.getInstance();
            if (calendar.getYear() > c.get(java.util.Calendar.YEAR)) {
                schemePaint.setColor(calendar.getSchemeColor());
            } else if (calendar.getYear() == c.get(java.util.Calendar.YEAR)) {
                if (calendar.getMonth() > c.get(java.util.Calendar.MONTH) + 1) {
                    schemePaint.setColor(calendar.getSchemeColor());
                } else if (calendar.getMonth() == c.get(java.util.Calendar.MONTH) + 1) {
                    if (calendar.getDay() >= c.get(java.util.Calendar.DAY_OF_MONTH)) {
                        schemePaint.setColor(calendar.getSchemeColor());
                    } else {
                        schemePaint.setColor(ContextCompat.getColor(getContext(), R.color.co_c6c6cd_4e4e53));

                    }
                } else {
                    schemePaint.setColor(ContextCompat.getColor(getContext(), R.color.co_c6c6cd_4e4e53));
                }
            } else {
                schemePaint.setColor(ContextCompat.getColor(getContext(), R.color.co_c6c6cd_4e4e53));
            }
            // The dot is centred in the cell and lifted dotOffset above the row bottom.
            canvas.drawCircle(x + mItemWidth / 2, mItemHeight - dotOffset * 1, dotRadius, schemePaint);
        }
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Integer math: for a 120x100 cell, left x+25, right x+105, top 12, bottom 84.
        canvas.drawRoundRect(new RectF(x + mItemWidth / 8 + 10, mItemHeight / 8, x + mItemWidth / 8 * 7, mItemHeight / 8 * 7), 8, 8, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        // Paint priority: selected, then today, then current-month days in range and not
        // intercepted; all others use the other-month paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (calendar.isCurrentDay()) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mCurDayTextPaint);
        } else if (calendar.isCurrentMonth() && isInRange && isEnable) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mCurMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mOtherMonthTextPaint);
        }
    }
}
