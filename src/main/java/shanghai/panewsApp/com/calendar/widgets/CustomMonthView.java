/*
 * Month grid cell renderer for the calendar library. Each day number is drawn centred with a paint
 * chosen by selection and month state, the selected day gets a rounded rectangle, and days with a
 * scheme get a small dot near the bottom of the cell. The dot takes the scheme colour for today
 * and later days and a grey skin colour for earlier days, and is not drawn on the selected day.
 * onPreviewHook reapplies the skin text colours before drawing, so theme changes show on the next
 * redraw.
 */
package shanghai.panewsApp.com.calendar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import skin.support.content.res.SkinCompatResources;
import shanghai.panewsApp.com.R;

public class CustomMonthView extends MonthView {

    public Paint textPaint = new Paint();
    public Paint dotPaint = new Paint();
    public Paint bgPaint = new Paint();
    public int dotOffset;
    public float dotRadius;


    public CustomMonthView(Context context) {
        super(context);

        textPaint.setColor(0xff489dff);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(0xffeaeaea);


        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(Color.RED);

        // Pixel distance of the dot above the cell's bottom edge, fixed at construction.
        dotOffset = dp2px(getContext(), 3);
        dotRadius = dp2px(context, 2f);
    }

    /**
     * Converts dp to pixels rounding to nearest: 3dp at density 2.75 gives 8.25 + 0.5 = 8.75,
     * truncated to 8.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onPreviewHook() {
        // textPaint follows the library's lunar text size on each preview.
        textPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        mCurMonthTextPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.calendar_month_text));
        mOtherMonthTextPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.calendar_other_month_text));
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        if (!isSelected(calendar)) {
            // java.util.Calendar months are zero-based, so one is added before comparing with the
            // library's month; the nested checks give today and later days the scheme colour and
            // every earlier day the grey resource.
            java.util.Calendar c = java.util.Calendar.getInstance();
            if (calendar.getYear() > c.get(java.util.Calendar.YEAR)) {
                dotPaint.setColor(calendar.getSchemeColor());
            } else if (calendar.getYear() == c.get(java.util.Calendar.YEAR)) {
                if (calendar.getMonth() > c.get(java.util.Calendar.MONTH) + 1) {
                    dotPaint.setColor(calendar.getSchemeColor());
                } else if (calendar.getMonth() == c.get(java.util.Calendar.MONTH) + 1) {
                    if (calendar.getDay() >= c.get(java.util.Calendar.DAY_OF_MONTH)) {
                        dotPaint.setColor(calendar.getSchemeColor());
                    } else {
                        dotPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.co_c6c6cd_4e4e53));

                    }
                } else {
                    dotPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.co_c6c6cd_4e4e53));
                }
            } else {
                dotPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.co_c6c6cd_4e4e53));
            }
            // The dot is centred horizontally and lifted dotOffset above the cell bottom.
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - dotOffset * 1, dotRadius, dotPaint);
        }
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Integer divisions run before multiplying: a 120x100 cell gives left x+25 (15 plus the
        // 10px shift), right x+105, top y+12 and bottom y+84, so the box sits a little right of
        // centre.
        canvas.drawRoundRect(new RectF(x + mItemWidth / 8 + 10, y + mItemHeight / 8, x + mItemWidth / 8 * 7, y + mItemHeight / 8 * 7), 8, 8, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        final float baselineY = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        // Paint priority: selected, then today, then current-month days that are in range and not
        // intercepted; every other day uses the other-month paint.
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
