/*
 * Pager tab title that inflates history_title_view and restyles its single text view when the
 * indicator reports selection changes. onSelected and onDeselected each swap both the text colour
 * and the background drawable. setInfoTitle only sets the text.
 */
package shanghai.panewsApp.com.mine.widgets;

import skin.support.content.res.SkinCompatResources;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import shanghai.panewsApp.com.R;

/**
 * Tab title for the IPagerTitleView callbacks: it is styled when selected and when deselected, and
 * the progress callbacks are left empty.
 */
public class HistoryTitleView extends FrameLayout implements IPagerTitleView {

    public TextView titleView;


    public HistoryTitleView(Context context) {
        this(context, null);
    }

    public HistoryTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.history_title_view, this);

        titleView = findViewById(R.id.column_title_text);
    }

    @Override
    public void onSelected(int position, int totalCount) {
        //选中
        applySelectedStyle();
    }

    /**
     * Scroll progress is ignored, so the style switches at once on selection rather than blending
     * during a swipe.
     */
    @Override
    public void onEnter(int position, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onDeselected(int position, int totalCount) {
        //非选中
        applyDeselectedStyle();
    }

    @Override
    public void onLeave(int position, int totalCount, float leavePercent, boolean leftToRight) {

    }

        public final void applySelectedStyle() {
        // The selected colour comes straight from the app resources. The deselected colour in
        // applyDeselectedStyle goes through SkinCompatResources and so follows the active skin.
        titleView.setTextColor(getResources().getColor(R.color.tab_title_normal));
        titleView.setBackgroundResource(R.drawable.history_tab_selected_bg);
    }

    public final void applyDeselectedStyle() {
        titleView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_secondary));
        titleView.setBackgroundResource(R.drawable.history_tab_normal_bg);
    }

    /**
     * Sets only the text; the style stays whatever the last selection callback applied.
     */
    public void setInfoTitle(String title) {
        titleView.setText(title);
    }
}
