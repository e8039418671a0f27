package m.a.a.q.c3

import app.core.common.column.model.ColumnItem
import lib.app.core.subject.ContentApi.toColumnItem
import m.a.a.r.ApiCallback
import m.a.a.r.bodyOrThrow
import m.a.a.r.call
import network.ApiServiceProvider

/** The older version's requests to the backend, each made through the app's ApiComService. */
object ArticleApi {
    private val api get() = ApiServiceProvider.getApiService()

    /** Follows a column (a subject's or an author's); needs a login. */
    @JvmStatic
    fun followSubject(columnId: String, callback: ApiCallback<String>) =
        call(callback) { api.putColumn(columnId).bodyOrThrow(); columnId }

    @JvmStatic
    fun unfollowSubject(columnId: String, callback: ApiCallback<String>) =
        call(callback) { api.deleteColumn(columnId).bodyOrThrow(); columnId }

    /** The columns the user follows, a page after the one whose cursor is [cursor] (0 for the first); needs a login. */
    @JvmStatic
    fun getColumnList(cursor: Long, callback: ApiCallback<ArrayList<ColumnItem>>) = call(callback) {
        api.getFollowColumnList(take = 15, skip = cursor.toInt())
            .mapIndexedTo(ArrayList()) { i, father -> father.column.copy(isFocus = true).toColumnItem(cursor + i + 1) }
    }

    /** Logs out. The backend keeps no logout of its own (the app's logout ends the session on the device), so it succeeds. */
    @JvmStatic
    fun logout(callback: ApiCallback<String>) = call(callback) { "" }
}
