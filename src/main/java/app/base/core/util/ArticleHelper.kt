/*
 * Records the article only when the activity is an ArticleWebDetailActivity whose article's id
 * equals the given id.
 */
package app.base.core.util

import android.app.Activity
import app.core.common.page.history.ReadHistoryStore
import shanghai.panewsApp.com.index.ArticleWebDetailActivity

/** Notes the article that an article page shows, a topic or a plain article, in the reading history. */
object ArticleHelper {
    @JvmStatic
    fun showSpecial(activity: Activity, id: String?) = showNormal(activity, id)

    @JvmStatic
    fun showNormal(activity: Activity, id: String?) {
        val article = (activity as? ArticleWebDetailActivity)?.article ?: return
        if (article.id == id) ReadHistoryStore.add(article)
    }
}
