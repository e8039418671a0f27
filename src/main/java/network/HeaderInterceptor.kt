/*
 * OkHttp interceptor that copies each outgoing request, adds the session token and the app
 * language as custom headers, and then sends it on.
 */
package network

import com.pa.news.app.utils.CacheUtil
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val token = CacheUtil.getToken()
        // A blank token leaves the session header out entirely rather than sending an empty value.
        if (token.isNotBlank()) {
            builder.addHeader("PA-User-Session", token)
        }

        val raw: Locale = CacheUtil.getLanguage()
        // Only zh with country TW maps to "zh-hant"; every other locale sends its bare language,
        // so zh_CN gives "zh" and en_US gives "en".
        val lang: String =
            if (raw.language.equals("zh", true) && raw.country.equals("TW", true)) {
                "zh-hant"
            } else {
                raw.language
            }

        builder.addHeader("PA-Accept-Language", lang)

        return chain.proceed(builder.build())
    }
}
