/*
 * Empty-state placeholder for fragments. It inflates common_fragment_empty_layout into itself and
 * exposes the frame, image and text so callers can set the picture and message. A click listener
 * with an empty body makes the whole view clickable, so taps on it are used up here and do not
 * reach views beneath it.
 */
package shanghai.panewsApp.com.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import shanghai.panewsApp.com.R;

/***
 *  没数据显示的View
 */

public class CommonFragmentNoDataView extends FrameLayout {
    public TextView emptyFont;
    public ImageView emptyImage;
    public FrameLayout emptyRoot;

    public CommonFragmentNoDataView(Context context) {
        this(context, null);
    }

    public CommonFragmentNoDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonFragmentNoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot true the layout becomes this view's child, so the findViewById calls
        // below search that inflated tree.
        LayoutInflater.from(context).inflate(R.layout.common_fragment_empty_layout, this, true);
        emptyRoot = (FrameLayout) findViewById(R.id.empty_root);
        emptyImage = (ImageView) findViewById(R.id.empty_image);
        // The casts assume these ids name a FrameLayout, an ImageView and a TextView in the
        // layout; any other type there throws ClassCastException while the view is built.
        emptyFont = (TextView) findViewById(R.id.empty_font);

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
}
