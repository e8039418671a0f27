/*
 * Shows hot search keywords as clickable tags in a FlowLayout. setFlowData rebuilds every tag from
 * a list, and an empty or null list hides the flow. Each tag built by createHotTag posts a
 * SearchHistoryEvent carrying its full keyword on the default EventBus when tapped, leaving
 * subscribers to run the search.
 */
package shanghai.panewsApp.com.search.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.core.lib.search.event.SearchHistoryEvent;
import app.core.common.util.DensityUtil;
import m.a.a.b0.ClickGuard;
import m.a.a.b0.StringUtil;

import org.greenrobot.eventbus.EventBus;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.roll.widgets.HotColumnTagView;
import shanghai.panewsApp.com.widgets.FlowLayout;

public class SearchHotRecomView extends FrameLayout {

    public FlowLayout flowLayout;

    public SearchHotRecomView(@NonNull Context context) {
        this(context, null);
    }

    public SearchHotRecomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchHotRecomView(@NonNull Context context,
                              @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.search_overview_tabs_layout, this);

        flowLayout = findViewById(R.id.searchContentFlowLayout);
    }

    /**
     * Labels are cut like history tags: text over nine characters shows its first nine plus "...".
     * The click still sends the full keyword, because the listener captures text rather than the
     * label.
     */
    public static View createHotTag(Context context, String text) {
        HotColumnTagView textView = new HotColumnTagView(context);
        // The 12 size goes to the inner text view returned by getTvFlexbox, before any text is
        // set.
        textView.getTvFlexbox().setTextSize(12.0F);
        if (StringUtil.isNotEmpty(text)) {
            if (text.length() > 9) {
                textView.setText(text.substring(0, 9) + "...");
            } else {
                textView.setText(text);
            }
        }

        textView.setBackgroundResource(R.drawable.search_recom_hot_tag_bg_view);
        // Hot tags start a search without being added to the history
        textView.setOnClickListener(v -> {
            if (!ClickGuard.isFastClick()) {
                // The false flag makes SearchHistoryView's subscriber skip saving this keyword.
                EventBus.getDefault().post(new SearchHistoryEvent(text, false));
            }
        });

        ViewGroup.MarginLayoutParams margins = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        margins.rightMargin = DensityUtil.dp2px(context, 8.0F);
        margins.topMargin = DensityUtil.dp2px(context, 5.0F);
        margins.bottomMargin = DensityUtil.dp2px(context, 5.0F);
        textView.setLayoutParams(margins);

        return textView;
    }

    public void setFlowData(ArrayList<String> data) {
        // Old tags are removed first so each call replaces them, and setSingleLine(false) lets
        // tags wrap onto further lines.
        flowLayout.removeAllViews();
        if (data != null && data.size() > 0) {
            flowLayout.setVisibility(VISIBLE);
            flowLayout.setSingleLine(false);

            for (int i = 0; i < data.size(); i++) {
                flowLayout.addView(createHotTag(getContext(), data.get(i)));
            }
        } else {
            flowLayout.setVisibility(GONE);
        }
    }
}
