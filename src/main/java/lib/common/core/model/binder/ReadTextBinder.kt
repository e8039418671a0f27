/*
 * Shows an ArticleItem as the text row of the daily-read list, in the view the daily-read poster
 * uses, and opens the article's detail page on tap.
 */
package lib.common.core.model.binder

import android.view.View
import android.view.ViewGroup
import app.core.common.article.model.ArticleItem
import lib.app.core.adapter.ItemViewBinder
import shanghai.panewsApp.com.index.ArticleWebDetailActivity
import shanghai.panewsApp.com.index.widgets.ShareArticleFlowView

/** A daily-read row of text, as the daily-read poster shows it, opening the article. */
class ReadTextBinder : ItemViewBinder() {
    override fun createView(parent: ViewGroup): View = ShareArticleFlowView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(item: Any?, position: Int) {
        // An item that is not an ArticleItem throws ClassCastException.
        val article = item as ArticleItem
        (itemView as ShareArticleFlowView).setUpData(article)
        // Set on every bind, replacing the listener of the row's previous item.
        itemView.setOnClickListener { ArticleWebDetailActivity.launch(it.context, article.id) }
    }
}
