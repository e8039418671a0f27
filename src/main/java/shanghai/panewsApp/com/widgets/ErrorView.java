/*
 * Loading button preset as a retry prompt: right after construction it applies setRetryStyle,
 * which gives a blue background, white text and the label "点击重试".
 */
package shanghai.panewsApp.com.widgets;

import android.content.Context;
import android.util.AttributeSet;

import shanghai.panewsApp.com.R;

public class ErrorView extends LoadingButton {

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // This runs after the LoadingButton constructor, so its colours and text are applied on
        // top of whatever that constructor set.
        setRetryStyle();
    }

    /**
     * 设置按钮为重试样式(“点击重试”)
     */
    public void setRetryStyle() {
        setBackgroundResource(R.color.loading_button_blue);
        setButtonTextColor(getResources().getColor(R.color.text_white));
        setText("点击重试");
    }
}
