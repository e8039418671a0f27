package app.common.lib.net.helper

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import java.util.concurrent.ConcurrentHashMap

/** Tells the listener of a link how much of its download has arrived, for the downloads that go through it. */
object ProgressInterceptor : Interceptor {
    private val listeners = ConcurrentHashMap<String, ProgressListener>()

    @JvmStatic
    fun addListener(url: String, listener: ProgressListener) {
        listeners[url] = listener
    }

    @JvmStatic
    fun removeListener(url: String) {
        listeners.remove(url)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val listener = listeners[chain.request().url.toString()] ?: return response
        val body = response.body ?: return response
        val total = body.contentLength()
        val source = object : ForwardingSource(body.source()) {
            var read = 0L

            override fun read(sink: Buffer, byteCount: Long): Long = super.read(sink, byteCount).also {
                if (it > 0) read += it
                if (total > 0) listener.onProgress((read * 100 / total).toInt())
            }
        }
        return response.newBuilder().body(source.buffer().asResponseBody(body.contentType(), total)).build()
    }
}
