/*
 * Shows an article as a share-card row with a cover image, the title, a publish date with the
 * author, an optional tag and a divider, all filled from one ArticleItem in setUpData. It loads
 * item.imageUrl into the cover view and draws no topic icon, so every title is plain text.
 */
package shanghai.panewsApp.com.index.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.common.util.DateFormatter;
import m.a.a.b0.ImageLoader;
import m.a.a.b0.StringUtil;
import app.core.common.article.model.ArticleItem;

import shanghai.panewsApp.com.R;

public class ShareArticleImageView extends FrameLayout {

    public TextView titleView;
    public TextView infoView;
    public TextView tagView;
    public ImageView coverView;
    public View dividerView;

    public ShareArticleImageView(Context context) {
        this(context, null);
    }

    public ShareArticleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareArticleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.share_article_image_view, this, true);
        titleView = (TextView) findViewById(R.id.tv_content);
        infoView = (TextView) findViewById(R.id.tv_info);
        tagView = (TextView) findViewById(R.id.tv_tag);
        coverView = (ImageView) findViewById(R.id.img_cover);
        dividerView = findViewById(R.id.divider_line);
    }

    /**
     * The title text and color are set only for a non-empty title, so an empty one leaves the
     * earlier text on a reused view; the cover is loaded in both cases.
     */
    public void setUpData(ArticleItem item) {
        if (StringUtil.isNotEmpty(item.title)) {
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.share_article_title));
            titleView.setText(item.title);
        }
        ImageLoader.loadCover(item.imageUrl, coverView);

        // the time is given in seconds
        DateFormatter dateFormatter = new DateFormatter(item.publishTime * 1000L);
        // Shows the date with a space and the author name, or only the date when the author is
        // missing or has an empty name.
        if (item.author != null && StringUtil.isNotEmpty(item.author.name)) {
            infoView.setText(dateFormatter.format(false) + " " + item.author.name);
        } else {
            infoView.setText(dateFormatter.format(false) + "");
        }

        // The tag is shown for flagged items and hidden otherwise, so a rebound view never keeps
        // an old tag.
        if (item.flagged) {
            tagView.setVisibility(VISIBLE);
        } else {
            tagView.setVisibility(GONE);
        }

        dividerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.share_article_divider));
    }
}
