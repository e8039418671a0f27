/*
 * A row made of an icon and a label. Each of the three setup methods pairs a fixed drawable with
 * the given text. They overwrite the same two views, so the most recent call decides what is
 * shown.
 */
package shanghai.panewsApp.com.subject.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import shanghai.panewsApp.com.R;

public class WidgetImageText extends FrameLayout
{
    public ImageView icon;
    public TextView label;


    public WidgetImageText(Context context)
    {
        this(context, null);
    }

    public WidgetImageText(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public WidgetImageText(Context context, AttributeSet attrs,
                           int defStyleAttr)
    {
        // The layout is attached to this view, so iv_icon and tv_label can be looked up right
        // after inflating.
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.widget_imagetext, this, true);
        icon = (ImageView) findViewById(R.id.iv_icon);
        label = (TextView) findViewById(R.id.tv_label);
    }


    /**
     * The launch icon is used for a status. The text is shown as given.
     */
    public void setupEventTypeStatus(String status)
    {
        icon.setImageResource(R.drawable.ic_launch);
        label.setText(status);
    }

    /**
     * The swap icon is used for a subject.
     */
    public void setupEventTypeSubject(String subject)
    {
        icon.setImageResource(R.drawable.ic_swap);
        label.setText(subject);
    }

    /**
     * The money icon is used for the amount text.
     */
    public void setupEventTypeMoney(String money)
    {
        icon.setImageResource(R.drawable.ic_money);
        label.setText(money);
    }
}
