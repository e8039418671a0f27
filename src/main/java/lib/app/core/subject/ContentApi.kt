/*
 * Fetches columns, subjects and their articles through the app's API service and maps the
 * backend's beans to the older list models. Each request runs inside call, which hands its result
 * or failure to the callback. Paged requests take 15 items after the cursor, and each item is
 * numbered so that its cursor is what the next page request needs.
 */
package lib.app.core.subject

import app.core.common.column.model.ColumnItem
import app.shared.core.model.article.ArticleData
import com.pa.news.bean.ArticleBean
import com.pa.news.bean.ColumnBean
import com.pa.news.bean.SeriesBean
import common.app.core.config.ApiConfig
import lib.app.core.model.share.SubjectInfo
import lib.app.core.subject.model.SubjectItem
import m.a.a.r.ApiCallback
import m.a.a.r.call
import network.ApiServiceProvider

/**
 * The older version's requests for columns and subjects (the backend's series), through the app's ApiComService. A page
 * starts after the item whose cursor is given (0 for the first page): an item's cursor is its place in the list.
 */
object ContentApi {
    /**
     * Page size of every paged request here, so a full page moves the cursor by 15.
     */
    private const val PAGE = 15
    private val api get() = ApiServiceProvider.getApiService()

    /** A column, and whether the user follows it. */
    @JvmStatic
    fun getColumnDetail(columnId: String, requestTime: Long, callback: ApiCallback<ColumnItem>) =
        call(callback) { api.getColumnsDetail(columnId).toColumnItem(0) }

    /** All columns, a page at a time. */
    @JvmStatic
    fun getSpecialColumnList(cursor: Long, callback: ApiCallback<ArrayList<ColumnItem>>) = call(callback) {
        // Item i gets cursor + i + 1: the first page (cursor 0) numbers its items 1 to 15, and
        // passing the last cursor, 15, skips exactly those items next time.
        api.getColumnList(take = PAGE, skip = cursor.toInt()).mapIndexedTo(ArrayList()) { i, column -> column.toColumnItem(cursor + i + 1) }
    }

    /** The subjects filed under the tag [subjectId] (all when it is null), a page at a time. */
    @JvmStatic
    fun getSubjectList(subjectId: String?, cursor: Long, callback: ApiCallback<ArrayList<SubjectItem>>) = call(callback) {
        // The tagId entry is added only for a non-null subjectId, so a null id asks for the
        // subjects of every tag.
        val query = mapOf("take" to PAGE, "skip" to cursor, "orderBy" to "lastPublishedAt") + listOfNotNull(subjectId?.let { "tagId" to it })
        api.getSeriesList(query).mapIndexedTo(ArrayList()) { i, series -> series.toSubjectItem(cursor + i + 1) }
    }

    /**
     * Fetches one subject; the given cursor becomes its place unchanged.
     */
    @JvmStatic
    fun getSubjectDetail(cursor: Long, subjectId: String, callback: ApiCallback<SubjectItem>) =
        call(callback) { api.getSeriesDetail(subjectId).toSubjectItem(cursor) }

    /** A page of the articles of the subject [subjectId], newest first. */
    @JvmStatic
    fun getSubjectArticles(subjectId: String?, cursor: Long, callback: ApiCallback<List<Any>>) = call(callback) {
        // The cursor is cut to Int for skip; a null subjectId is sent as null.
        api.getSeriesArticles(take = PAGE, skip = cursor.toInt(), seriesId = subjectId).map { it.toArticleData() }
    }

    /** A page of the articles of the column [columnId], newest first. */
    @JvmStatic
    fun getColumnArticles(columnId: String?, cursor: Long, callback: ApiCallback<List<Any>>) = call(callback) {
        api.getColumnArticleList(take = PAGE, skip = cursor.toInt(), columnId = columnId).map { it.toArticleData() }
    }

    /**
     * isFocus becomes followStatus 1 or 0, missing follower or published counts become 0, and the
     * share link is webBaseUrl followed by columns/ and the id.
     */
    internal fun ColumnBean.toColumnItem(place: Long) = ColumnItem().also {
        it.id = id
        it.name = name
        it.avatar = picture
        it.intro = desc
        it.followStatus = if (isFocus) 1 else 0
        it.subscriberCount = (followersCount ?: 0).toLong()
        it.articleCount = (metric?.published ?: 0).toLong()
        it.cursor = place
        it.subject = ColumnItem.Subject().apply {
            title = name
            imageUrl = picture
            url = ApiConfig.webBaseUrl + "columns/" + id
        }
    }

    /**
     * The cover fills both imageUrl and coverUrl; the share link is webBaseUrl followed by series/
     * and the id.
     */
    internal fun SeriesBean.toSubjectItem(place: Long) = SubjectItem().also {
        it.id = id
        it.title = title
        it.description = desc
        it.imageUrl = cover
        it.coverUrl = cover
        it.articleCount = articlesCount
        it.cursor = place
        it.shareInfo = SubjectInfo().apply {
            // Qualified so that the series' title is read, not the title of the SubjectInfo being
            // built.
            title = this@toSubjectItem.title
            imageUrl = cover
            url = ApiConfig.webBaseUrl + "series/" + id
        }
    }

    /** The old article bean of an article; a flash item (NEWS) is type 2. */
    @JvmStatic
    fun ArticleBean.toArticleData() = ArticleData().also {
        it.id = id
        it.type = if (type == "NEWS") 2 else 0
        it.title = title
        it.time = time
        it.imageUrl = cover
    }
}
