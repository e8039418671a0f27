/*
 * One row of the hot-article ranking: bind fills in the rank, title and divider for a list
 * position and makes the row open the article detail page. The row shows no data until bind is
 * called; SearchHistoryFragment creates one row per article and binds it right away.
 */
package shanghai.panewsApp.com.search.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.lib.search.model.HotArticle;
import m.a.a.b0.StringUtil;

import shanghai.panewsApp.com.R;
import shanghai.panewsApp.com.index.ArticleWebDetailActivity;

public class SearchHotArticleView extends FrameLayout {

    public ImageView rankIcon;
    public TextView rankText;
    public TextView titleText;

    public View divider;

    public SearchHotArticleView(@NonNull Context context) {
        this(context, null);
    }

    public SearchHotArticleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchHotArticleView(@NonNull Context context,
                                @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.search_hot_articles_view, this);

        rankIcon = findViewById(R.id.hotArticleRankIcon);
        rankText = findViewById(R.id.hotArticleRank);
        titleText = findViewById(R.id.hotArticleTitle);

        divider = findViewById(R.id.hotArticleDivider);

    }

    public void bind(HotArticle data, int position, boolean showDivider) {

        // The first three ranks use an icon, the rest show the number
        if (position < 3) {
            rankIcon.setVisibility(VISIBLE);
            rankText.setVisibility(GONE);
            // Positions 0 and 1 get the first and second icons, and every other position below 3
            // falls through to the third icon.
            if (position == 0) {
                rankIcon.setImageResource(R.drawable.icon_rank_first);
            } else if (position == 1) {
                rankIcon.setImageResource(R.drawable.icon_rank_second);
            } else {
                rankIcon.setImageResource(R.drawable.icon_rank_third);
            }
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout while the number is
            // shown.
            rankIcon.setVisibility(INVISIBLE);
            rankText.setVisibility(VISIBLE);
            // position is zero-based, so position 3 shows "4".
            rankText.setText("" + (position + 1));
        }

        if (showDivider) {
            divider.setVisibility(VISIBLE);
        } else {
            divider.setVisibility(GONE);
        }

        // An empty title leaves whatever text the layout or an earlier bind already set.
        if (StringUtil.isNotEmpty(data.title)) {
            titleText.setText(data.title);
        }

        // The listener captures data, so each bind replaces the target; rows without an articleId
        // ignore clicks.
        setOnClickListener(v -> {
            if (StringUtil.isNotEmpty(data.articleId)) {
                ArticleWebDetailActivity.launch(getContext(), data.articleId);
            }
        });
    }
}
