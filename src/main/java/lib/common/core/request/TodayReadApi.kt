/*
 * Fetches one day's must-read list, converts each entry into a ReadItemResponse, and hands the
 * list to the callback through call.
 */
package lib.common.core.request

import app.core.common.article.model.ArticleItem
import lib.common.core.model.read.ReadItemResponse
import m.a.a.r.ApiCallback
import m.a.a.r.call
import network.ApiServiceProvider
import java.time.Instant

/** The daily must-read list, through the app's ApiComService. */
object TodayReadApi {
    /** The must-reads of the day [date] (yyyy-MM-dd). */
    @JvmStatic
    fun fetchTodayRead(date: String, callback: ApiCallback<ArrayList<ReadItemResponse>>) = call(callback) {
        ApiServiceProvider.getApiService().getReadList(date).mapTo(ArrayList()) { read ->
            ReadItemResponse().apply {
                id = read.id
                title = read.title
                // Important entries get flag 1; all others get 0.
                flag = if (read.isImportant) 1 else 0
                imageUrl = read.cover
                summary = read.desc
                // Parsed as an ISO-8601 instant into epoch seconds; anything Instant.parse rejects
                // gives 0 instead of failing the whole list.
                publishTime = runCatching { Instant.parse(read.publishedAt).epochSecond }.getOrDefault(0L)
                // Only the author's name is carried over; an entry with no author leaves it null.
                author = read.author?.let { ArticleItem.Author().apply { name = it.name } }
            }
        }
    }
}
