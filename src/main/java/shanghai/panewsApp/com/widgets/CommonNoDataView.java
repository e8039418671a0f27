/*
 * Empty-data placeholder. It inflates common_no_data_layout and keeps references to its
 * LinearLayout root, frame, image and text for callers to fill in. An empty lambda click listener
 * makes the whole view clickable, so touches stop at it instead of passing to what lies behind.
 */
package shanghai.panewsApp.com.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shanghai.panewsApp.com.R;

/***
 * 一个通用的view，  空数据的时候就显示这个
 */

public class CommonNoDataView extends FrameLayout {
    public TextView emptyFont;
    public ImageView emptyImage;
    public FrameLayout emptyRoot;
    public LinearLayout rootLayout;

    public CommonNoDataView(Context context) {
        this(context, null);
    }

    public CommonNoDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonNoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_no_data_layout, this, true);
        rootLayout = (LinearLayout) findViewById(R.id.rootLayout);
        emptyRoot = (FrameLayout) findViewById(R.id.empty_root);
        emptyImage = (ImageView) findViewById(R.id.empty_image);
        emptyFont = (TextView) findViewById(R.id.empty_font);
        // Setting any listener marks the view clickable; the empty body means taps are absorbed
        // and nothing else happens.
        setOnClickListener(v -> {
        });
    }

    public TextView getEmptyFont() {
        return emptyFont;
    }

    public ImageView getEmptyImage() {
        return emptyImage;
    }

    public FrameLayout getEmptyRoot() {
        return emptyRoot;
    }

    /**
     * Overrides View.getRootView, which normally returns the top of the window's view tree, to
     * return the inflated LinearLayout; code that calls getRootView on this view gets that layout
     * instead.
     */
    @Override
    public LinearLayout getRootView() {
        return rootLayout;
    }
}
