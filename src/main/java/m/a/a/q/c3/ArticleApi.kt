package m.a.a.q.c3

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
}
