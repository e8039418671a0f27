/*
 * Tab title for the MagicIndicator pager navigator, showing text, an icon and an indicator image.
 * onSelected and onDeselected switch the text color, the icon resource and the visibility of both
 * images. The current text color serves as the state check, so a repeated call in the same state
 * does nothing. onEnter and onLeave are empty, so nothing changes gradually while swiping.
 */
package shanghai.panewsApp.com.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import shanghai.panewsApp.com.R;

public class ImageTitleView extends FrameLayout implements IPagerTitleView {
    public TextView titleView;        //文本视图

    public ImageView selectedIcon;
    public ImageView indicatorIcon;

    public int selectedColor;

    public int unselectedColor;

    public int selectedIconRes;
    public int unselectedIconRes;

    public ImageTitleView(Context context) {
        this(context, null);
    }

    public ImageTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.image_title_view, this);

        titleView = findViewById(R.id.title);
        selectedIcon = findViewById(R.id.one);
        indicatorIcon = findViewById(R.id.indicator);

        // Both colors are read once here, and the state checks compare against them. If both
        // resources resolve to the same color, neither onSelected nor onDeselected ever changes
        // anything.
        selectedColor = ContextCompat.getColor(context, R.color.tab_title_selected);
        unselectedColor = ContextCompat.getColor(context, R.color.tab_title_normal);
    }

    @Override
    public void onDeselected(int index, int totalCount) {

        if (titleView.getCurrentTextColor() != unselectedColor) {
            titleView.setTextColor(unselectedColor);
            selectedIcon.setVisibility(View.GONE);
            // The unselected icon is set even though the icon is hidden in this state.
            selectedIcon.setImageResource(unselectedIconRes);
            indicatorIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (titleView.getCurrentTextColor() != selectedColor) {
            titleView.setTextColor(selectedColor);
            selectedIcon.setVisibility(View.VISIBLE);
            selectedIcon.setImageResource(selectedIconRes);
            indicatorIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    public void setInfoTitle(String title) {
        titleView.setText(title);
    }

    /**
     * The value is accepted and ignored.
     */
    public void setmMinScale(float mMinScale) {
    }

    /**
     * Only stores the ids. Because of the color check, they show up only at the next real change
     * between selected and deselected.
     */
    public void setIconResIds(int selectedIconRes, int unselectedIconRes) {
        this.selectedIconRes = selectedIconRes;
        this.unselectedIconRes = unselectedIconRes;
    }
}
