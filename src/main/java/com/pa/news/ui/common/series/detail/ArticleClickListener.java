/*
 * Turns a click on an article row into a call to one of several static screen handlers, each
 * receiving the same article and the clicked view. The creator fixes both the article and a
 * numeric kind at construction, so one instance is bound to one list entry and one handler.
 * onClick only reads those two fields and keeps no other state.
 */
package com.pa.news.ui.common.series.detail;

import android.view.View;

import com.pa.news.bean.ArticleBean;
import com.pa.news.ui.main.home.chosen.ChosenFrag;
import com.pa.news.ui.main.home.hot.HotFrag;
import com.pa.news.ui.main.home.other.OtherChannelFrag;
import com.pa.news.ui.main.news.child.NewsChildFrag;
import com.pa.news.ui.mine.my_collect.MyCollectFrag;

/** Routes an article click to the screen handler picked by {@code kind}. */
public final class ArticleClickListener implements View.OnClickListener {
    public final ArticleBean article;
    /**
     * Selects the handler. Values 0 to 8 have explicit cases, and every other value, including
     * negatives and 9 and up, reaches MyCollectFrag.
     */
    public final int kind;

    public ArticleClickListener(ArticleBean article, int kind) {
        this.kind = kind;
        this.article = article;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 split the series-detail screen's plain article list from its
                // timeline list.
                SeriesDetailFrag.onListArticleClick(article, view);
                break;
            case 1:
                SeriesDetailFrag.onTimelineArticleClick(article, view);
                break;
            case 2:
                ChosenFrag.onFlashNewsClick(article, view);
                break;
            case 3:
                ChosenFrag.onDepthArticleClick(article, view);
                break;
            case 4:
                ChosenFrag.onMostReadClick(article, view);
                break;
            case 5:
                HotFrag.onArticleClick(article, view);
                break;
            case 6:
                OtherChannelFrag.onFlashNewsClick(article, view);
                break;
            case 7:
                OtherChannelFrag.onDepthArticleClick(article, view);
                break;
            case 8:
                NewsChildFrag.onFlashNewsClick(article, view);
                break;
            default:
                MyCollectFrag.onArticleClick(article, view);
                break;
        }
    }
}
