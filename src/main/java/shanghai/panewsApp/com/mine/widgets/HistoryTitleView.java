package shanghai.panewsApp.com.mine.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import h.a.a.a.g.c.a.d_2;

import shanghai.panewsApp.com.R;

/**
 * Tab title for the d_2 callbacks: a selects, c deselects, and the progress callbacks b and d are
 * left empty.
 */
public class HistoryTitleView extends FrameLayout implements d_2 {

    public TextView titleView;


    public HistoryTitleView(Context context) {
        this(context, null);
    }

    public HistoryTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No attachToRoot argument is given, and with a non-null root the inflated layout is still
        // added to this view.
        LayoutInflater.from(context).inflate(2131492934, this);

        titleView = findViewById(R.id.column_title_text);
    }

    @Override
    public void a(int position, int totalCount) {
        //选中
        applySelectedStyle();
    }

    @Override
    public void b(int position, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void c(int position, int totalCount) {
        //非选中
        applyDeselectedStyle();
    }

    @Override
    public void d(int position, int totalCount, float leavePercent, boolean leftToRight) {

    }

        public final void applySelectedStyle() {
        titleView.setTextColor(getResources().getColor(2131099743));
        titleView.setBackgroundResource(2131230868);
    }

    public final void applyDeselectedStyle() {
        titleView.setTextColor(n.a.h.a.d_2.b(getContext(), 2131099944));
        titleView.setBackgroundResource(2131230867);
    }

    public void setInfoTitle(String title) {
        titleView.setText(title);
    }
}
