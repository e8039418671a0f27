/*
 * Parses the link once and takes the first case that matches, so the order of the checks decides
 * between cases. One instance serves every caller through getInstance.
 */
package app.core.common.router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.pa.news.ui.MainActivity
import shanghai.panewsApp.com.index.ArticleWebDetailActivity
import shanghai.panewsApp.com.index.WebDetailActivity

/**
 * Opens a link given to the app in the screen it names: one with an article_id in the article page (which reads the
 * link itself), roll_list in the main screen, a web page in the in-app browser; then closes [activity] when asked.
 */
class LinkRouter private constructor() {
    fun open(activity: Activity, url: String, finish: Boolean) {
        val uri = Uri.parse(url)
        // An article_id wins over the host and the scheme, so an http link that carries one opens
        // the article page. A link that matches no case opens nothing, but finish still closes the
        // activity.
        when {
            uri.getQueryParameter("article_id") != null ->
                activity.startActivity(Intent(activity, ArticleWebDetailActivity::class.java).setData(uri))
            uri.host == "roll_list" -> activity.startActivity(Intent(activity, MainActivity::class.java))
            uri.scheme == "http" || uri.scheme == "https" -> WebDetailActivity.launch(activity, "", url)
        }
        if (finish) activity.finish()
    }

    companion object {
        private val instance = LinkRouter()

        @JvmStatic
        fun getInstance() = instance
    }
}
