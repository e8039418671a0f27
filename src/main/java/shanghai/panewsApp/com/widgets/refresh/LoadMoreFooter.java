/*
 * A centred TextView that serves as its own SmartRefresh footer view and switches between two
 * texts as the layout reports whether more data exists.
 */
package shanghai.panewsApp.com.widgets.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Load-more footer: a line saying that more is loading, or that there is no more.
 */
public class LoadMoreFooter extends TextView implements RefreshFooter {

    public LoadMoreFooter(Context context) {
        super(context);
        // 12 dp in pixels: at density 2 this is 24 px above and below the text.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setTextSize(12);
        // Shows the loading text from the start.
        setNoMoreData(false);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        setText(noMoreData ? "没有更多了" : "正在加载...");
        return true;
    }
}
