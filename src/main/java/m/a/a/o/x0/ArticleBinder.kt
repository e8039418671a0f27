/*
 * Inflates the old article row and fills its title and time from an ArticleData, hiding the
 * picture; ImageArticleBinder builds on this row to show one.
 */
package m.a.a.o.x0

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.shared.core.model.article.ArticleData
import lib.app.core.adapter.ItemViewBinder
import shanghai.panewsApp.com.R
import shanghai.panewsApp.com.index.ArticleWebDetailActivity

/** An article row of a list: its title and time, opening the article (when it names one). */
open class ArticleBinder : ItemViewBinder() {
    /**
     * Inflated without attaching, so the list adds the row itself.
     */
    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(R.layout.item_old_article, parent, false)

    override fun bind(item: Any?, position: Int) {
        // An item that is not an ArticleData throws ClassCastException.
        val article = item as ArticleData
        itemView.findViewById<TextView>(R.id.article_title).text = article.title
        itemView.findViewById<TextView>(R.id.article_time).text = article.time
        itemView.findViewById<View>(R.id.article_image).visibility = View.GONE
        // Tapping a row that has no id does nothing.
        itemView.setOnClickListener { if (!article.id.isNullOrEmpty()) ArticleWebDetailActivity.launch(it.context, article.id) }
    }
}
