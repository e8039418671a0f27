/*
 * A card view that inflates the half-width subject layout and fills its cover image, title and
 * time from a SubjectItem passed to setData. A tap on the whole card then opens the detail screen
 * for that item. The constructors only look up the child views, so nothing is shown until setData
 * runs.
 */
package shanghai.panewsApp.com.subject.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.common.util.DateFormatter;
import m.a.a.b0.ImageLoader;
import m.a.a.b0.StringUtil;
import lib.app.core.subject.model.SubjectItem;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.subject.SubjectDetailActivity;

public class SubjectRecomHalf extends FrameLayout
{


    public ImageView coverImage;
    public TextView titleText;
    public TextView timeText;



    public SubjectRecomHalf(Context context)
    {
        this(context,null);
    }

    public SubjectRecomHalf(Context context, AttributeSet attrs)
    {
        this(context, attrs,0);
    }
    /**
     * The layout is attached to this view (attachToRoot true), so its children become children of
     * this FrameLayout and findViewById can locate them straight after inflating.
     */
    public SubjectRecomHalf(Context context, AttributeSet attrs,
                           int defStyleAttr)
    {
        super(context,attrs,defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.widget_subject_recom_half,this,true);
        coverImage = (ImageView) findViewById(R.id.iv_small_image);
        titleText = (TextView) findViewById(R.id.tv_title);
        timeText = (TextView) findViewById(R.id.tv_time);
    }


    /**
     * A null item changes nothing. An empty title or a non-positive publishTime leaves whatever
     * text the view already shows, so a reused card can keep the previous item's title or time.
     */
    public void setData(SubjectItem item)
    {
        if(item != null)
        {
            ImageLoader.load(item.imageUrl, coverImage);
            if(StringUtil.isNotEmpty(item.title))
            {
                titleText.setText(item.title);
            }
            // publishTime is multiplied by 1000 to give milliseconds, e.g. 1,600,000,000 s becomes
            // 1,600,000,000,000 ms before formatting.
            if(item.publishTime >0)
            {
                // publishTime is in seconds
                DateFormatter t =new DateFormatter(item.publishTime*1000);
                timeText.setText(t.format(false)+"");
            }
            this.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The id is turned into a String by concatenation. The listener is replaced on
                    // every setData call, so a tap always opens the most recently bound item.
                    SubjectDetailActivity.start(getContext(),item.id+"");
                }
            });
        }
    }
}
