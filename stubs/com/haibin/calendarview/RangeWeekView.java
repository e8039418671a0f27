/*
 * Stand-in for haibin CalendarView's RangeWeekView (com.haibin:calendarview, not served): one row of a range selection.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeWeekView extends BaseView {
    protected CalendarLayout mParentLayout;

    public RangeWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < mItems.size() && i < 7; i++) {
            Calendar calendar = mItems.get(i);
            int x = i * mItemWidth;
            boolean hasScheme = calendar.getSchemeColor() != 0;
            // Only the clicked day counts as selected here, so both neighbour flags stay false;
            // the library selects the whole range.
            boolean selected = isSelected(calendar);
            boolean drawScheme = !selected || onDrawSelected(canvas, calendar, x, hasScheme,
                    i > 0 && isSelected(mItems.get(i - 1)), i + 1 < mItems.size() && isSelected(mItems.get(i + 1)));
            if (hasScheme && drawScheme) onDrawScheme(canvas, calendar, x, selected);
            onDrawText(canvas, calendar, x, hasScheme, selected);
        }
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
