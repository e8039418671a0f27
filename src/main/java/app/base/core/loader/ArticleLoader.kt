/*
 * Runs two API requests inside call, the article's detail and the user's reactions to it, and
 * merges them into the ArticleData that the callback receives.
 */
package app.base.core.loader

import app.shared.core.model.article.ArticleData
import com.pa.news.bean.ArticleBean
import common.app.core.config.ApiConfig
import common.app.core.user.UserSession
import lib.app.core.subject.ContentApi.toArticleData
import m.a.a.r.ApiCallback
import m.a.a.r.call
import network.ApiServiceProvider

/**
 * Loads an article for its page, by its id in whatever language: what the page, its share and its bottom bar show,
 * with whether the user collected it and their like (the first reaction, which the server keeps under the user).
 */
object ArticleLoader {
    @JvmStatic
    fun load(articleId: String, callback: ApiCallback<ArticleData>) = call(callback) {
        val api = ApiServiceProvider.getApiService()
        val detail = api.getArticleDetail(articleId)
        // first() throws when the reaction list is empty; only that first entry sets the like
        // state and the like count.
        val like = api.getReactions("article", articleId, UserSession.getUserId()).first()
        ArticleBean(id = detail.id, title = detail.title.orEmpty(), type = detail.type, cover = detail.cover,
            publishedAt = detail.publishedAt).toArticleData().apply {
            collectStatus = if (detail.isFavorite) 1 else 0
            likeStatus = if (like.isReacted) 1 else 0
            likeCount = like.count
            // Inside apply, id is the ArticleData's own id; a base of "B" and an id of "7" give
            // the url "B?id=7".
            url = ApiConfig.articleBaseUrl + "?id=" + id
            // This is built after url is set, so the subject's jumpId carries that url.
            subject = ArticleData.Subject().also {
                it.jumpId = url
                it.title = title
            }
        }
    }
}
