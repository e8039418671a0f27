/*
 * OkHttp interceptor that sets connect, read and write timeouts for each call from the request
 * path and method, then proceeds. The first matching branch wins. Matching is on substrings, so
 * "/ai/chatroom" also gets the chat limits, and a path containing both "/ai/chat" and "/upload"
 * gets the chat limits.
 */
package network

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class TimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val currentChain = when {
            request.url.encodedPath.contains("/ai/chat") -> chain
                .withConnectTimeout(60, TimeUnit.SECONDS)
                .withReadTimeout(120, TimeUnit.SECONDS)
                .withWriteTimeout(90, TimeUnit.SECONDS)

            // Only PUT uploads get the longer limits; a POST to "/upload" falls through to the
            // 15-second default.
            request.url.encodedPath.contains("/upload") && request.method == "PUT" -> chain
                .withConnectTimeout(60, TimeUnit.SECONDS)
                .withReadTimeout(90, TimeUnit.SECONDS)
                .withWriteTimeout(90, TimeUnit.SECONDS)

            else -> chain
                .withConnectTimeout(15, TimeUnit.SECONDS)
                .withReadTimeout(15, TimeUnit.SECONDS)
                .withWriteTimeout(15, TimeUnit.SECONDS)
        }

        return currentChain.proceed(request)
    }
}
