/*
 * Placeholder view holding a single text view with a fixed network error message in blue, which
 * every constructor creates through initView.
 */
package shanghai.panewsApp.com.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BaseEmptyView extends RelativeLayout {
    public TextView errorView;

    public BaseEmptyView(Context context) {
        this(context, null);
    }

    public BaseEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        errorView = new TextView(context);
        errorView.setText("网络出错");
        errorView.setTextColor(Color.BLUE);
        addView(errorView);
    }

    /**
     * Click listeners go to the text view, not to this layout, so only taps on the message trigger
     * them.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        errorView.setOnClickListener(l);
    }
}
