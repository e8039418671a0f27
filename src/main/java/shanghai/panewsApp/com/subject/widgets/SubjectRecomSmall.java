/*
 * A compact card view that works the same way as the half-width card but inflates the small
 * subject layout. setData binds the image, title and publish time of a SubjectItem and makes the
 * card open that subject's detail screen when tapped. The child views are empty until setData is
 * called.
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

public class SubjectRecomSmall extends FrameLayout
{




    public ImageView coverImage;
    public TextView titleText;
    public TextView timeText;



    public SubjectRecomSmall(Context context)
    {
        this(context,null);
    }

    public SubjectRecomSmall(Context context, AttributeSet attrs)
    {
        this(context, attrs,0);
    }
    /**
     * Inflating with attachToRoot true makes the layout's views children of this card. The three
     * findViewById lookups depend on that and must stay after the inflate call.
     */
    public SubjectRecomSmall(Context context, AttributeSet attrs,
                             int defStyleAttr)
    {
        super(context,attrs,defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.widget_subject_recom_small,this,true);
        coverImage = (ImageView) findViewById(R.id.iv_small_image);
        titleText = (TextView) findViewById(R.id.tv_title);
        timeText = (TextView) findViewById(R.id.tv_time);
    }


    /**
     * Nothing happens for a null item. A missing title or a publishTime of zero or less keeps the
     * old text in place.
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
                    // Each bind replaces the click listener, so a recycled card opens only its
                    // current item.
                    SubjectDetailActivity.start(getContext(),item.id+"");
                }
            });
        }
    }
}
