/*
 * Provides the dot indicators for a banner of ColumnItem pages built on CustomBannerLayout.
 * fillIndicators adds one ImageView dot per item. updateIndicator marks the dot at the current
 * position as selected and the others as normal, using a separate normal dot in night mode.
 */
package shanghai.panewsApp.com.index.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import app.common.core.skin.SkinConfig;
import app.core.common.column.model.ColumnItem;

import shanghai.panewsApp.com.widgets.banner.CustomBannerLayout;
import shanghai.panewsApp.com.R;

public class TopColumnBanner extends CustomBannerLayout<ColumnItem> {
    public TopColumnBanner(Context context) {
        super(context);
    }

    public TopColumnBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopColumnBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The selected dot uses one drawable in both modes; only the unselected dots follow
     * SkinConfig.isNightMode, which is read on each call.
     */
    @Override
    public void updateIndicator(LinearLayout indicatorLayout, int position) {
        // Every child is cast to ImageView, so only the dots from fillIndicators may be in the
        // layout.
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ImageView imageView = (ImageView) indicatorLayout.getChildAt(i);
            if (i == position) {
                imageView.setImageResource(R.drawable.banner_dot_selected);
            } else {
                if (SkinConfig.isNightMode) {
                    imageView.setImageResource(R.drawable.banner_dot_normal_night);
                } else {
                    imageView.setImageResource(R.drawable.banner_dot_normal);
                }
            }
        }
    }

    /**
     * Adds dots only from the current child count up to the list size, so a second call after
     * items are added, such as 2 dots and 5 items, adds just 3 dots. A shorter list adds nothing
     * and removes nothing. New dots start with the day-mode normal drawable until updateIndicator
     * runs.
     */
    @Override
    public void fillIndicators(LinearLayout indicatorLayout, LinearLayout.LayoutParams params, List<ColumnItem> dataList) {
        for (int i  = indicatorLayout.getChildCount(); i< dataList.size(); i++) {
            ImageView indicator = new ImageView(getContext());
            indicator.setImageResource(R.drawable.banner_dot_normal);
            indicatorLayout.addView(indicator, params);
        }
    }
}
