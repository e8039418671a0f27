/*
 * Stand-in for haibin CalendarView's RangeMonthView (com.haibin:calendarview, not served): a month grid whose selection is a
 * run of days; each selected day is drawn knowing whether its neighbours are selected too.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeMonthView extends BaseMonthView {
    public RangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = i % 7 * mItemWidth;
            int y = i / 7 * mItemHeight;
            boolean hasScheme = calendar.getSchemeColor() != 0;
            // isSelected matches only the clicked day here, so both neighbour flags stay false;
            // the library selects every day of the range.
            boolean selected = isSelected(calendar);
            boolean drawScheme = !selected || onDrawSelected(canvas, calendar, x, y, hasScheme,
                    i > 0 && isSelected(mItems.get(i - 1)), i + 1 < mItems.size() && isSelected(mItems.get(i + 1)));
            if (hasScheme && drawScheme) onDrawScheme(canvas, calendar, x, y, selected);
            onDrawText(canvas, calendar, x, y, hasScheme, selected);
        }
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
