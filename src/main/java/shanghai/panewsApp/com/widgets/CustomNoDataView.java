/*
 * Empty-state placeholder like the other no-data views, whose custom_no_data_layout also holds a
 * button-styled TextView exposed through getEmptyBtn so callers can attach an action. Children are
 * looked up once in the constructor, after inflating with attachToRoot true. A click listener with
 * an empty body on the container absorbs taps so they do not fall through. A touch on the button
 * reaches the button before the container, so a listener set on the button still fires.
 */
package shanghai.panewsApp.com.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shanghai.panewsApp.com.R;

/***
 * 一个通用的view，  空数据的时候就显示这个
 */

public class CustomNoDataView extends FrameLayout {
    public TextView emptyFont;
    public ImageView emptyImage;
    public FrameLayout emptyRoot;
    public LinearLayout rootLayout;
    /**
     * The action button; no click handling is set here, so getEmptyBtn is the place to attach it.
     */
    public TextView emptyBtn;

    public CustomNoDataView(Context context) {
        this(context, null);
    }

    public CustomNoDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.custom_no_data_layout, this, true);
        rootLayout = (LinearLayout) findViewById(R.id.rootLayout);
        emptyRoot = (FrameLayout) findViewById(R.id.empty_root);
        emptyImage = (ImageView) findViewById(R.id.empty_image);
        emptyFont = (TextView) findViewById(R.id.empty_font);
        // The cast needs empty_btn to be a TextView or subclass in the layout, or construction
        // throws ClassCastException.
        emptyBtn = (TextView) findViewById(R.id.empty_btn);

        // 拦截点击事件
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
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
     * Replaces View.getRootView's usual window-root result with the inflated LinearLayout, so
     * callers get the placeholder's own layout.
     */
    @Override
    public LinearLayout getRootView() {
        return rootLayout;
    }

    public TextView getEmptyBtn() {
        return emptyBtn;
    }
}
