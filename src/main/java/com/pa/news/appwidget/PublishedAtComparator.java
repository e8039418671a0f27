/*
 * Sorts map entries with the wrapped OrderComparator and compares the publishedAt strings only
 * when that returns 0. The tie-break looks up the ArticleBean stored in articles under each
 * entry's key, and the second entry's date is the left operand, so the order is descending.
 */
package com.pa.news.appwidget;

import com.pa.news.bean.ArticleBean;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class PublishedAtComparator implements Comparator<Object> {
    public final OrderComparator primary;
    public final LinkedHashMap articles;

    public PublishedAtComparator(OrderComparator orderComparator, LinkedHashMap linkedHashMap) {
        this.primary = orderComparator;
        this.articles = linkedHashMap;
    }

    // Ties are broken by the article's publishedAt, later values first.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare = this.primary.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        ArticleBean articleBean = (ArticleBean) this.articles.get(((Map.Entry) obj2).getKey());
        String publishedAt = articleBean != null ? articleBean.getPublishedAt() : null;
        // A missing article or a null date becomes the empty string, which sorts below any
        // non-empty string. So if obj2 has date "b" and obj has none, compareValues("b", "") is
        // positive and obj goes after.
        if (publishedAt == null) {
            publishedAt = "";
        }
        ArticleBean articleBean2 = (ArticleBean) this.articles.get(((Map.Entry) obj).getKey());
        String publishedAt2 = articleBean2 != null ? articleBean2.getPublishedAt() : null;
        return ComparisonsKt.compareValues(publishedAt, publishedAt2 != null ? publishedAt2 : "");
    }
}
