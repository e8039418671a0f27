package shanghai.panewsApp.com.index.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import h.a.a.a.g.a_2;
import h.a.a.a.g.c.a.d_2;

import shanghai.panewsApp.com.R;

/**
 * Tab title that fades colour and shrinks as its tab is left, and grows back as it is entered.
 */
public class DepthTitleView extends FrameLayout implements d_2 {
    public TextView titleView;
    public float minScale = 0.9f;

    public DepthTitleView(Context context) {
        this(context, null);
    }

    public DepthTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DepthTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(2131492937, this);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    public void a(int index, int totalCount) {
    }

    @Override
    public void c(int index, int totalCount) {
    }

    /**
     * At leavePercent 0 the scale is 1; at 1 it is minScale, 0.9; at 0.5 it is 0.95.
     */
    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        int color = a_2.a(leavePercent, getResources().getColor(2131099787), n.a.h.a.d_2.b(getContext(), 2131099946));
        titleView.setTextColor(color);
        titleView.setScaleX((minScale - 1) * leavePercent + 1);
        titleView.setScaleY((minScale - 1) * leavePercent + 1);
    }

    /**
     * Mirror of the leave step: enterPercent 0 gives 0.9 and 1 gives full size, with the colour
     * blended in the opposite direction.
     */
    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        int color = a_2.a(enterPercent, n.a.h.a.d_2.b(getContext(), 2131099946), getResources().getColor(2131099787));
        titleView.setTextColor(color);
        titleView.setScaleX((1 - minScale) * enterPercent + minScale);
        titleView.setScaleY((1 - minScale) * enterPercent + minScale);
    }

    public void setInfoTitle(String text) {
        titleView.setText(text);
    }
}
