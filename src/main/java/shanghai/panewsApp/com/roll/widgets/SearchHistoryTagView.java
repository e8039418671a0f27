/*
 * Builds a 13 sp, single-line, padded tag in code. The owner sets the shown text and stores the
 * full keyword as the tag object, which a click posts as a SearchHistoryEvent that the search
 * screen turns into a new search.
 */
package shanghai.panewsApp.com.roll.widgets;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import org.greenrobot.eventbus.EventBus;

import app.core.lib.search.event.SearchHistoryEvent;
import m.a.a.b0.ClickGuard;
import shanghai.panewsApp.com.R;

/**
 * One keyword of the search history, as a tag; its full keyword is its tag object, which a tap
 * searches again.
 */
public class SearchHistoryTagView extends AppCompatTextView {

    public SearchHistoryTagView(Context context) {
        super(context);
        int h = (int) (12 * getResources().getDisplayMetrics().density);
        int v = (int) (5 * getResources().getDisplayMetrics().density);
        setPadding(h, v, h, v);
        setGravity(Gravity.CENTER);
        setTextSize(13);
        setSingleLine(true);
        setBackgroundResource(R.drawable.search_history_tag_bg);
        setOnClickListener(view -> {
            // Taps that ClickGuard reports as fast post nothing.
            if (!ClickGuard.isFastClick()) {
                // The cast expects the tag to be a String; the true flag matches the one the
                // search box posts.
                EventBus.getDefault().post(new SearchHistoryEvent((String) getTag(), true));
            }
        });
    }
}
