/*
 * Shows saved search keywords as tags in a FlowLayout capped at two lines, with an arrow control
 * that expands it to four lines and a button that clears the history. While attached to a window,
 * the view listens on EventBus to stay in step with SearchHistoryStore. A SearchHistoryEvent
 * marked for history saves its keyword, and the whole tag list is then rebuilt from the store.
 * After each rebuild, a posted check runs once layout has measured the tags and shows the arrow
 * only when the tags fill more than two lines.
 */
package shanghai.panewsApp.com.search.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.core.lib.search.SearchHistoryStore;
import app.core.lib.search.event.SearchHistoryEvent;
import app.core.common.util.DensityUtil;
import m.a.a.b0.ClickGuard;
import m.a.a.b0.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.roll.widgets.SearchHistoryTagView;
import shanghai.panewsApp.com.widgets.FlowLayout;

public class SearchHistoryView extends FrameLayout {

    public FlowLayout flowLayout;

    public FrameLayout expandButton;
    public FrameLayout clearButton;

    public ImageView arrowIcon;

    public SearchHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public SearchHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchHistoryView(@NonNull Context context,
                             @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the layout to this frame, so the findViewById calls
        // below find its children.
        LayoutInflater.from(context).inflate(R.layout.search_history_tabs_view, this);

        expandButton = findViewById(R.id.searchHistoryExpandBtn);
        clearButton = findViewById(R.id.searchHistoryClearBtn);

        flowLayout = findViewById(R.id.searchHistoryFlowLayout);

        arrowIcon = findViewById(R.id.searchHistoryAction);

        // Multi-line mode capped at two lines is the collapsed state that the expand button
        // toggles away from.
        flowLayout.setSingleLine(false);
        flowLayout.setLineCounts(2);

        // Toggles between two and four visible lines
        expandButton.setOnClickListener(v -> {
            // Any count other than 2 is treated as expanded, so the next click returns the flow
            // from four lines to two.
            int lineCount = flowLayout.getLineCounts();
            if (lineCount == 2) {
                arrowIcon.setRotation(180.0f);
                flowLayout.setLineCounts(4);
            } else {
                arrowIcon.setRotation(0.0f);
                flowLayout.setLineCounts(2);
            }
            // requestLayout re-measures the flow so the new line cap takes effect.
            flowLayout.requestLayout();
        });

        clearButton.setOnClickListener(v -> {
            if (!ClickGuard.isFastClick()) {
                // Clearing empties the store and hides the whole view but leaves the tag views in
                // place; the next setFlowData or setupView rebuilds them.
                SearchHistoryStore.clearHistory();
                setVisibility(GONE);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows attachment and is undone on detach, so a view that is off the
        // window receives no events and the default EventBus releases it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchHistoryClickEven(SearchHistoryEvent event) {
        // Events with addToHistory set to false, such as those sent by hot keyword tags, are
        // ignored here.
        if (event.addToHistory) {
            SearchHistoryStore.saveHistory(event.keyword);

            // Rereading the store after saving leaves order and duplicate handling to the store;
            // the tags show whatever getHistory returns.
            ArrayList<String> historyData = SearchHistoryStore.getHistory();
            if (historyData != null && historyData.size() > 0) {
                setFlowData(historyData);
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        }
    }

    public void setFlowData(ArrayList<String> data) {
        // Clearing first makes each call a full rebuild, so tags are never appended to old ones.
        flowLayout.removeAllViews();
        if (data != null && data.size() > 0) {
            flowLayout.setVisibility(VISIBLE);
            for (int i = 0; i < data.size(); i++) {
                flowLayout.addView(createTagView(getContext(), data.get(i)));
            }
        } else {
            flowLayout.setVisibility(GONE);
        }

        // Show the expand arrow only when the tags need more than two lines
        flowLayout.post(new Runnable() {
            @Override
            public void run() {
                if (flowLayout.getHeightList().size() > 2) {
                    arrowIcon.setVisibility(VISIBLE);
                } else {
                    arrowIcon.setVisibility(GONE);
                }
            }
        });
    }

    public void setupView(ArrayList<String> data) {
        setFlowData(data);
        // setupView also forces the whole view visible, even for an empty list, in which case only
        // the inner flow is hidden.
        setVisibility(VISIBLE);

        flowLayout.post(new Runnable() {
            @Override
            public void run() {
              if (flowLayout.getHeightList().size() > 2) {
                  arrowIcon.setVisibility(VISIBLE);
              } else {
                  arrowIcon.setVisibility(GONE);
              }
            }
        });
    }

    /**
     * The full keyword is stored as the view's tag, while the label is cut to nine characters plus
     * "...". A 12-character keyword "abcdefghijkl" shows as "abcdefghi...", and a keyword of
     * exactly nine characters is shown whole. When StringUtil.isNotEmpty rejects the text, the
     * view gets neither text nor tag.
     */
    public static View createTagView(Context context, String text) {
        SearchHistoryTagView textView = new SearchHistoryTagView(context);

        if (StringUtil.isNotEmpty(text)) {
            textView.setTag(text);
            if (text.length() > 9) {
                textView.setText(text.substring(0, 9) + "...");
            } else {
                textView.setText(text);
            }
        }

        // The right margin spaces tags within a line, and the top and bottom margins separate
        // lines; all three are given in dp through DensityUtil.dp2px.
        ViewGroup.MarginLayoutParams margins = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        margins.rightMargin = DensityUtil.dp2px(context, 8.0F);
        margins.topMargin = DensityUtil.dp2px(context, 5.0F);
        margins.bottomMargin = DensityUtil.dp2px(context, 5.0F);
        textView.setLayoutParams(margins);

        return textView;
    }
}
