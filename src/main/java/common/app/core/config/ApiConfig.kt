/*
 * The derived URLs are fixed when the object first loads, so a property set later changes nothing.
 * The property wins over the resource string when both exist.
 */
package common.app.core.config

import appcontext.AppContextHolder
import com.pa.news.R

/** Where the older version's web pages and uploads are: under the app's base URL (api_base_url, news.api.url). */
object ApiConfig {
    private val baseUrl: String
        get() = (System.getProperty("news.api.url") ?: AppContextHolder.getContext().getString(R.string.api_base_url))
            .trimEnd('/') + "/"

    /** The base of the app's web pages, ending in "/". */
    @JvmField
    val webBaseUrl = baseUrl

    /** The article page. */
    @JvmField
    val articleBaseUrl = baseUrl + "article.html"

    /** An article page's link: the page with "?", then the article's id, the user's, the version (no dots) and the skin. */
    const val articleUrlFormat = "%sid=%s&uid=%s&version=%s&skin=%s"

    object Host {
        /** The host that files are uploaded to. */
        @JvmField
        val BASE_URL = baseUrl
    }
}
