/*
 * Forwards each article view to AnalyticsTracker as an "article" page, with the other details
 * gathered in a map.
 */
package app.base.core.api.stat

import com.pa.news.app.analytics.AnalyticsTracker

/** Reports the articles read to the app's analytics (AnalyticsTracker). */
object StatReporter {
    @JvmStatic
    fun reportArticle(id: String?, type: Int, title: String?, tags: String?, url: String?, bbox: String?, visitDate: String?) =
        AnalyticsTracker.trackPage("article", url.orEmpty(),
            mapOf("id" to id, "type" to type, "title" to title, "tags" to tags, "bbox" to bbox, "date" to visitDate))
}
