/*
 * OkHttp interceptor that lets each request through and, on a 401, posts a ReloginToast to the
 * main thread at most once every 5 seconds for each interceptor instance. The toast text is the
 * JSON "message" field of the body with ", please login again" added; if that is missing it is
 * "http 401". The response itself is returned as received.
 */
package network

import android.os.Handler
import android.os.Looper
import com.pa.news.ui.main.news.ReloginToast
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class UnauthorizedInterceptor : Interceptor {
    /**
     * Clock time in ms of the last 401 that raised a toast; the starting 0 lets the first one
     * through.
     */
    var lastReloginTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // React to a 401 at most once every 5 seconds
        if (runCatching {
                if (response.code != 401) {
                    return@runCatching false
                }
                val now = System.currentTimeMillis()
                // With 401s at t, t+3 s and t+6 s, the first raises a toast, the second is ignored
                // because it is less than 5 s later, and the third raises one because it is 6 s
                // after the last toast.
                if (now - lastReloginTime < 5_000L) {
                    return@runCatching false
                }
                lastReloginTime = now
                true
            }.getOrDefault(false)
        ) {
            val message = "http ${response.code}"
            mainHandler.post(
                ReloginToast(
                    runCatching {
                        // peekBody reads up to 524288 bytes (512 × 1024) without consuming the
                        // body, so the caller can still read the full response.
                        response.peekBody(524_288L).string().takeIf {
                            it.isNotBlank()
                        }
                    }.getOrNull()?.let {
                        runCatching {
                            // A body of {"message":" Session expired "} gives "Session expired,
                            // please login again"; a non-JSON body or a blank message falls back
                            // to "http 401".
                            JSONObject(it).optString(KEY_MESSAGE).trim().takeIf { message ->
                                message.isNotBlank()
                            }
                        }.getOrNull()?.plus(", please login again")
                    } ?: message,
                    7
                )
            )
        }
        return response
    }

    companion object {
        val mainHandler = Handler(Looper.getMainLooper())
        private const val KEY_MESSAGE = "message"
    }
}
