package app.base.core.loader

import app.shared.core.model.article.ArticleData
import common.app.core.config.ApiConfig
import lib.app.core.subject.ContentApi.toArticleData
import m.a.a.r.ApiCallback
import m.a.a.r.call
import network.ApiServiceProvider

/** Loads an article for its page: what the page, its share and its bottom bar show. */
object ArticleLoader {
    @JvmStatic
    fun load(articleId: String, callback: ApiCallback<ArticleData>) = call(callback) {
        ApiServiceProvider.getApiService().getArticles(id = articleId).first().toArticleData().apply {
            url = ApiConfig.articleBaseUrl + "?id=" + id
            subject = ArticleData.Subject().also {
                it.jumpId = url
                it.title = title
            }
        }
    }
}
