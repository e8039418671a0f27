/*
 * Tab title for a pager indicator that fades its colour and shrinks its text as a tab is left, and
 * reverses both as a tab is entered, driven by the indicator's swipe percentages. The selection
 * callbacks do nothing, so the look depends only on onLeave and onEnter.
 */
package shanghai.panewsApp.com.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import shanghai.panewsApp.com.R;

public class SclarTitleView extends FrameLayout implements IPagerTitleView {
    public TextView titleView;
    /**
     * Scale a fully left tab ends at; a fully entered tab is at scale 1.
     */
    public float minScale = 0.9f;

    public SclarTitleView(Context context) {
        this(context, null);
    }

    public SclarTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SclarTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.top_tab_item, this);
        titleView = findViewById(R.id.title);
        findViewById(R.id.arrow_down);

    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The colour moves from the first resource to the second as leavePercent goes from 0 to 1.
        int color = ArgbEvaluatorHolder.eval(leavePercent, getResources().getColor(R
                .color
                .co_44444a_d7d7dc), getResources().getColor(R.color.co_969699_6c6c70));
        titleView.setTextColor(color);
        // Linear shrink: with minScale 0.9 and leavePercent 0.5 the scale is -0.1 × 0.5 + 1 =
        // 0.95.
        titleView.setScaleX((minScale - 1.0f) * (leavePercent) + 1.0f);
        titleView.setScaleY((minScale - 1.0f) * (leavePercent) + 1.0f);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Reverse colour order from onLeave, so entering ends on the colour a tab had before it
        // was left.
        int color = ArgbEvaluatorHolder.eval(enterPercent, getResources()
                .getColor(R
                        .color
                        .co_969699_6c6c70), getResources().getColor(R.color.co_44444a_d7d7dc));
        titleView.setTextColor(color);
        // Mirror of onLeave: enterPercent 0.5 gives 0.9 + 0.1 × 0.5 = 0.95, and 1 gives full size.
        titleView.setScaleX(minScale + (1.0f - minScale) * (enterPercent));
        titleView.setScaleY(minScale + (1.0f - minScale) * (enterPercent));
    }

    public void setInfoTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Only affects later onLeave and onEnter calls; the current scale stays as it is.
     */
    public void setmMinScale(float minScale) {
        this.minScale = minScale;
    }
}
