/*
 * Draws a pager tab title that blends its text color and scales its text between a selected and a
 * normal look as the pager scrolls. The navigator calls onEnter and onLeave with a fraction from 0
 * to 1, and those two methods do all the visual work. onSelected and onDeselected stay empty.
 */
package shanghai.panewsApp.com.index.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import shanghai.panewsApp.com.R;

import skin.support.content.res.SkinCompatResources;

public class DepthTitleView extends FrameLayout implements IPagerTitleView {
    public TextView titleView;
    /**
     * The scale of a fully unselected title; a fully selected title has scale 1.
     */
    public float minScale = 0.9f;

    public DepthTitleView(Context context) {
        this(context, null);
    }

    public DepthTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DepthTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.depth_title_view, this);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // At leavePercent 0 the text has the selected color and scale 1, and at 1 it has the
        // normal color and minScale. For example, 0.5 gives (0.9 - 1) * 0.5 + 1 = 0.95. The
        // selected color comes from plain resources, while the normal color goes through the skin.
        int color = ArgbEvaluatorHolder.eval(leavePercent, getResources().getColor(R.color.depth_tab_selected), SkinCompatResources.getColor(getContext(), R.color.depth_tab_normal));
        titleView.setTextColor(color);
        titleView.setScaleX((minScale - 1) * leavePercent + 1);
        titleView.setScaleY((minScale - 1) * leavePercent + 1);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        int color = ArgbEvaluatorHolder.eval(enterPercent, SkinCompatResources.getColor(getContext(), R.color.depth_tab_normal), getResources().getColor(R.color.depth_tab_selected));
        titleView.setTextColor(color);
        // Mirrors onLeave: enterPercent 0 gives minScale, 1 gives full size, and 0.5 gives 0.95,
        // so a tab halfway in and a tab halfway out are the same size.
        titleView.setScaleX((1 - minScale) * enterPercent + minScale);
        titleView.setScaleY((1 - minScale) * enterPercent + minScale);
    }

    public void setInfoTitle(String text) {
        titleView.setText(text);
    }
}
