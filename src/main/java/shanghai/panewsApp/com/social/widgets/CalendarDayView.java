/*
 * Rebuilds the whole column on each setDayData call, so calling it again shows another day rather
 * than adding rows. It clears the old rows and adds a title row, then one row for each event. Each
 * event row joins the last five characters of the formatted time, two spaces and the title, and a
 * null title shows as nothing. Rows are inflated unattached and then added, so each keeps the
 * layout parameters its layout gives it.
 */
package shanghai.panewsApp.com.social.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.core.base.calendar.model.CalendarDayData;
import app.core.base.util.DateUtil;

import shanghai.panewsApp.com.R;

/**
 * One day of the month poster: the day, then each of its events with its time.
 */
public class CalendarDayView extends LinearLayout {
    public CalendarDayView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setDayData(ArrayList<CalendarDayData> events, String dayText) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        TextView day = (TextView) inflater.inflate(R.layout.calendar_day_title, this, false);
        day.setText(dayText);
        addView(day);
        for (CalendarDayData event : events) {
            TextView row = (TextView) inflater.inflate(R.layout.calendar_day_event, this, false);
            // Multiplying by 1000L treats timestamp as seconds and makes the product a long even
            // if timestamp is an int.
            String time = DateUtil.formatTime(event.timestamp * 1000L);
            row.setText(time.substring(time.length() - 5) + "  " + (event.title == null ? "" : event.title));
            addView(row);
        }
    }
}
