/*
 * Each method gives call a callback and a block that fetches from the api and maps the answer to
 * the older version's models.
 */
package app.core.lib.search

import app.core.lib.search.model.HotArticle
import app.core.lib.search.model.HotSearchData
import com.pa.news.bean.ArticleBean
import com.pa.news.bean.SearchReq
import lib.app.core.subject.ContentApi.toArticleData
import lib.app.core.subject.ContentApi.toColumnItem
import lib.app.core.subject.ContentApi.toSubjectItem
import m.a.a.r.ApiCallback
import m.a.a.r.call
import network.ApiServiceProvider

/** The older version's search, through the app's ApiComService. */
object SearchApi {
    /**
     * Page size for every search. The cursor counts the items already loaded and is sent as skip.
     */
    private const val PAGE = 15
    private val api get() = ApiServiceProvider.getApiService()

    /** This week's most searched keywords and most read articles. */
    @JvmStatic
    fun getHotSearch(callback: ApiCallback<HotSearchData>) = call(callback) {
        val hot = api.searchWeeklyHotQuestions(take = 10)
        HotSearchData().apply {
            keywords = ArrayList(hot.keywords)
            // Only the id and the title of each hot article are kept.
            articles = hot.items.map { HotArticle().apply { articleId = it.article.id; title = it.article.title } }
        }
    }

    /**
     * A page of what [keyword] finds of a [kind]: "subject" subjects, "column" columns, else the articles of that type
     * (NEWS, NORMAL; all types when it is null).
     */
    @JvmStatic
    fun search(kind: String?, keyword: String, cursor: Long, callback: ApiCallback<List<Any>>) = call(callback) {
        // Subjects and columns are passed cursor + i + 1, so with cursor 15 the first row gets 16.
        // Articles are rebuilt as ArticleBean and converted without such a number. Columns and
        // articles send the cursor as an Int.
        when (kind) {
            "subject" -> api.getSeriesList(mapOf("take" to PAGE, "skip" to cursor, "search" to keyword))
                .mapIndexed { i, series -> series.toSubjectItem(cursor + i + 1) }
            "column" -> api.getColumnList(search = keyword, take = PAGE, skip = cursor.toInt())
                .mapIndexed { i, column -> column.toColumnItem(cursor + i + 1) }
            else -> api.searchArticles(SearchReq(keyword, kind, PAGE, cursor.toInt()))
                .map { ArticleBean(id = it.id, title = it.title, type = it.type, cover = it.cover, publishedAt = it.publishedAt).toArticleData() }
        }
    }

    /** Tells the backend that the article [id] was opened from a search: a hit. */
    @JvmStatic
    fun reportClick(id: String?) = call(object : ApiCallback<Unit>() {}) { api.searchClick(id.orEmpty()) }
}
