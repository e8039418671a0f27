/*
 * Week-row version of the range renderer, with the same text paint priority, scheme dot colouring
 * and selection band shapes as the month range view; positions are relative to the row because
 * week cells get no y. Taps run the same guards minus the show-mode and pager steps, then notify
 * the inner listener, parent layout and select listener and redraw. onPreviewHook sets
 * rangeRadius, dotOffset and dotRadius, so all three stay zero until it has run.
 */
package shanghai.panewsApp.com.calendar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarUtil;
import com.haibin.calendarview.RangeWeekView;

import shanghai.panewsApp.com.R;

import skin.support.content.res.SkinCompatResources;

public class CustomRangeWeekView extends RangeWeekView {
    public int rangeRadius;
    public float dotRadius;
    public int dotOffset;
    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // Week rows are one cell tall, so the library's baseline is used with no y offset.
        float baselineY = mTextBaseLine;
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

        if (mDelegate.mInnerListener != null) {
            mDelegate.mInnerListener.onWeekDateSelected(calendar, true);
        }

        if (mParentLayout != null) {
            // The parent layout gets the week number of the tapped day within its month.
            int indexInWeek = CalendarUtil.getWeekFromDayInMonth(
                    calendar, mDelegate.getWeekStart());
            mParentLayout.updateSelectWeek(indexInWeek);
        }

        if (mDelegate.mCalendarSelectListener != null) {
            mDelegate.mCalendarSelectListener.onCalendarSelect(calendar, true);
        }
        // Redraws so the new selection band shows at once.
        invalidate();

    }

    @Override
    public void onPreviewHook() {

        // For example, a 120x100 cell gives a band 40px either side of the row centre.
        rangeRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        dotOffset = CalendarUtil.dipToPx(getContext(),3);
        dotRadius = CalendarUtil.dipToPx(getContext(), 2f);
        mCurMonthTextPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.calendar_month_text));
        mOtherMonthTextPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.calendar_other_month_text));

    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
        // Zero-based java.util month plus one matches the library month; today and later days keep
        // the scheme colour, earlier days use the grey resource from ContextCompat rather than the
        // skin resources used for text.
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
                    mSchemePaint.setColor(ContextCompat.getColor(getContext(), R.color.co_c6c6cd_4e4e53));
                }
            } else {
                mSchemePaint.setColor(ContextCompat.getColor(getContext(), R.color.co_c6c6cd_4e4e53));
            }
        } else {
            mSchemePaint.setColor(ContextCompat.getColor(getContext(), R.color.co_c6c6cd_4e4e53));
        }

        // The dot sits three times dotOffset above the row bottom.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight-dotOffset*3, dotRadius, mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean isSelected, boolean isPre, boolean isNext) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // First flag true: square left edge, with the full width covered when the second flag is
        // also true, otherwise a rounded right end at four fifths of the width. First flag false:
        // a rounded box from a quarter of the width to the right edge, with its right half squared
        // when the second flag is true.
        if (isPre) {
            if (isNext) {
                canvas.drawRect(x, cy - rangeRadius, x + mItemWidth, cy + rangeRadius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - rangeRadius, cx, cy + rangeRadius, mSelectedPaint);
                canvas.drawRoundRect(new RectF(x, cy - rangeRadius, x + mItemWidth/5*4, cy + rangeRadius),8,8,mSelectedPaint);
            }
        } else {
            if (isNext) {
                canvas.drawRect(cx, cy - rangeRadius, x + mItemWidth, cy + rangeRadius, mSelectedPaint);
            }
            canvas.drawRoundRect(new RectF(x + mItemWidth/4, cy - rangeRadius, x + mItemWidth, cy + rangeRadius),8,8,mSelectedPaint);
        }
        return false;
    }


}
