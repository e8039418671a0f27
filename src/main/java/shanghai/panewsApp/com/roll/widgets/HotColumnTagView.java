/*
 * Wraps one single-line, centred TextView in a frame, padded 12 dp left and right and 5 dp top and
 * bottom; callers style it through getTvFlexbox and fill it through setText.
 */
package shanghai.panewsApp.com.roll.widgets;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A hot keyword, as a tag holding its text.
 */
public class HotColumnTagView extends FrameLayout {
    public TextView tvFlexbox;

    public HotColumnTagView(Context context) {
        super(context);
        // Multiplying by density turns dp into pixels, truncated: at density 2.75, 12 dp gives 33
        // px and 5 dp gives 13 px.
        int h = (int) (12 * getResources().getDisplayMetrics().density);
        int v = (int) (5 * getResources().getDisplayMetrics().density);
        tvFlexbox = new TextView(context);
        tvFlexbox.setPadding(h, v, h, v);
        tvFlexbox.setGravity(Gravity.CENTER);
        tvFlexbox.setSingleLine(true);
        addView(tvFlexbox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTvFlexbox() {
        return tvFlexbox;
    }

    public void setText(String text) {
        tvFlexbox.setText(text);
    }
}
