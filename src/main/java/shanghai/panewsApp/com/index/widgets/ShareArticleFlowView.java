/*
 * Shows an article as a share-card row with its title, an optional tag, a publish date with the
 * author, and a divider. setUpData fills all of these from one ArticleItem. Items of type 2 get a
 * topic icon in front of the title, drawn by ImageSpannableTextView.
 */
package shanghai.panewsApp.com.index.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.common.util.DateFormatter;
import m.a.a.b0.StringUtil;
import app.core.common.article.model.ArticleItem;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.widgets.ImageSpannableTextView;

import skin.support.content.res.SkinCompatResources;

public class ShareArticleFlowView extends FrameLayout {

    public ImageSpannableTextView contentView;
    public TextView infoView;
    public TextView tagView;
    public View dividerView;

    public ShareArticleFlowView(Context context) {
        this(context, null);
    }

    public ShareArticleFlowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareArticleFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.share_article_flow_view, this, true);
        contentView = (ImageSpannableTextView) findViewById(R.id.tv_content);
        infoView = (TextView) findViewById(R.id.tv_info);
        tagView = (TextView) findViewById(R.id.tv_tag);
        dividerView = findViewById(R.id.divider_line);
    }

    /**
     * An empty title leaves the content view's earlier text and color in place; the tag view is
     * shown only when the item is flagged.
     */
    public void setUpData(ArticleItem item) {
        if (StringUtil.isNotEmpty(item.title)) {
            contentView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.share_article_title));
            if (item.type == 2) {
                contentView.setIconAndText(R.drawable.share_article_topic_icon, item.title);
            } else {
                contentView.setText(item.title);
            }
        }

        if (item.flagged) {
            tagView.setVisibility(VISIBLE);
        } else {
            tagView.setVisibility(GONE);
        }

        // the time is given in seconds
        DateFormatter dateFormatter = new DateFormatter(item.publishTime * 1000L);
        // The info line is the formatted date, a space and the author name, or only the date when
        // there is no author or the name is empty.
        if (item.author != null && StringUtil.isNotEmpty(item.author.name)) {
            infoView.setText(dateFormatter.format(false) + " " + item.author.name);
        } else {
            infoView.setText(dateFormatter.format(false) + "");
        }

        // The divider color is read through ContextCompat, not through the skin resources used for
        // the title color.
        dividerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.share_article_divider));
    }
}
