/*
 * Range-selection month grid cell renderer: draws day numbers, a scheme dot below the cell centre,
 * and a horizontal band behind selected days whose ends are squared or rounded according to two
 * neighbour flags. onClick runs a chain of guards (clickability, null cell, show mode,
 * interception, range), then records the cell index, pages the month pager for days outside the
 * shown month, and notifies the inner listener, parent layout and select listener in that order.
 * onPreviewHook must run before drawing because it sets rangeRadius.
 */
package shanghai.panewsApp.com.calendar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarUtil;
import com.haibin.calendarview.RangeMonthView;

import skin.support.content.res.SkinCompatResources;
import shanghai.panewsApp.com.R;

public class CustomRangeMonthView extends RangeMonthView {

    public int rangeRadius;
    public float dotRadius;
    public int dotOffset;
    public CustomRangeMonthView(Context context) {
        super(context);
        // dotRadius is set only here; onPreviewHook recomputes dotOffset but not the radius.
        dotOffset = CalendarUtil.dipToPx(getContext(),3);
        dotRadius = CalendarUtil.dipToPx(context, 2f);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        final float baselineY = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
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

    @Override
    public void onClick(View v) {
        if (!isClick) {
            return;
        }
        Calendar calendar = getIndex();
        if (calendar == null) {
            return;
        }
        // In show mode 1 only days of the displayed month react to taps.
        if (mDelegate.getMonthViewShowMode() == 1) {
            if (!calendar.isCurrentMonth()) {
                return;
            }
        }

        // Intercepted days report the click and stop; the intercept listener is called directly,
        // so it needs to be set whenever interception can return true.
        if (onCalendarIntercept(calendar)){
            mDelegate.mCalendarInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }

        // Out-of-range days only notify the select listener, which may be null, and are not
        // selected.
        if(!isInRange(calendar)){
            if(mDelegate.mCalendarSelectListener != null)
                mDelegate.mCalendarSelectListener.onCalendarOutOfRange(calendar);
            return;
        }

        mCurrentItem = mItems.indexOf(calendar);

        if (!calendar.isCurrentMonth()) {
            if (mMonthViewPager != null) {
                int cuItem = mMonthViewPager.getCurrentItem();
                // Cells 0 to 6 are the grid's first row, so a tap there on another month's day
                // goes back a page and any later row goes forward: index 3 moves back one page,
                // index 36 forward one.
                if (mCurrentItem < 7) {
                    cuItem -= 1;
                } else {
                    cuItem += 1;
                }
                mMonthViewPager.setCurrentItem(cuItem);
            }
        }

        if(mDelegate.mInnerListener != null) {
            mDelegate.mInnerListener.onMonthDateSelected(calendar,true);
        }
        if(mParentLayout != null) {
            // Current-month days update the parent by grid position; others update it by their
            // week number within the month.
            if (calendar.isCurrentMonth()) {
                mParentLayout.updateSelectPosition(mItems.indexOf(calendar));
            } else {
                mParentLayout.updateSelectWeek(CalendarUtil.getWeekFromDayInMonth(calendar, mDelegate.getWeekStart()));
            }
        }

        if(mDelegate.mCalendarSelectListener != null){
            mDelegate.mCalendarSelectListener.onCalendarSelect(calendar,true);
        }

    }

    @Override
    public void onPreviewHook() {

        // Band half-height: a 120x100 cell gives 100 / 5 * 2 = 40, so the band is 80px tall around
        // the centre.
        rangeRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        dotOffset = CalendarUtil.dipToPx(getContext(),3);
        mCurMonthTextPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.calendar_month_text));
        mOtherMonthTextPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.calendar_other_month_text));
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Zero-based java.util month plus one matches the library month; today and later days keep
        // the scheme colour, earlier days use the grey skin resource.
        java.util.Calendar c = java.util.Calendar.getInstance();
        if (calendar.getYear() > c.get(java.util.Calendar.YEAR)) {
            mSchemePaint.setColor(calendar.getSchemeColor());
        } else if (calendar.getYear() == c.get(java.util.Calendar.YEAR)) {
            if (calendar.getMonth() > c.get(java.util.Calendar.MONTH) + 1) {
                mSchemePaint.setColor(calendar.getSchemeColor());
            } else if (calendar.getMonth() == c.get(java.util.Calendar.MONTH) + 1) {
                if (calendar.getDay() >= c.get(java.util.Calendar.DAY_OF_MONTH)) {
                    mSchemePaint.setColor(calendar.getSchemeColor());
                } else {
                    mSchemePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.co_c6c6cd_4e4e53));

                }
            } else {
                mSchemePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.co_c6c6cd_4e4e53));
            }
        } else {
            mSchemePaint.setColor(SkinCompatResources.getColor(getContext(), R.color.co_c6c6cd_4e4e53));
        }
        // The dot sits four times dotOffset below the cell centre.
        canvas.drawCircle(cx, cy+dotOffset*4, dotRadius, mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isStart, boolean isEnd) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // First flag true: the band is square at the left edge, spanning the whole cell when the
        // second flag is also true, otherwise a rectangle to the centre plus a rounded box to four
        // fifths of the width leaves a rounded right end. First flag false: a rounded box runs
        // from a quarter of the width to the right edge, with a square right half added when the
        // second flag is true.
        if (isStart) {
            if (isEnd) {
                canvas.drawRect(x, cy - rangeRadius, x + mItemWidth, cy + rangeRadius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - rangeRadius, cx, cy + rangeRadius, mSelectedPaint);
                canvas.drawRoundRect(new RectF(x, cy - rangeRadius, x + mItemWidth/5*4, cy + rangeRadius),8,8,mSelectedPaint);
            }
        } else {
            if (isEnd) {
                canvas.drawRect(cx, cy - rangeRadius, x + mItemWidth, cy + rangeRadius, mSelectedPaint);
            }
            canvas.drawRoundRect(new RectF(x + mItemWidth/4, cy - rangeRadius, x + mItemWidth, cy + rangeRadius),8,8,mSelectedPaint);
        }
        return false;
    }
}
