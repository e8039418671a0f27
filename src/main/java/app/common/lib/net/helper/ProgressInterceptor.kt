/*
 * The first use of the object installs an OkHttp client carrying this interceptor as Glide's
 * loader for GlideUrl. After that, intercept wraps the body of any response whose request URL has
 * a registered listener, counting bytes as Glide reads them.
 */
package app.common.lib.net.helper

import appcontext.AppContextHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap

/**
 * Tells the listener of a picture's link how much of its download has arrived: Glide loads
 * pictures through it from its first use on.
 */
object ProgressInterceptor : Interceptor {
    /**
     * A concurrent map, because intercept reads it on network threads while screens add and remove
     * entries; an entry stays until removeListener, and a new listener for the same URL replaces
     * the old one.
     */
    private val listeners = ConcurrentHashMap<String, ProgressListener>()

    init {
        val client = OkHttpClient.Builder().addInterceptor(this).build()
        Glide.get(AppContextHolder.getContext()).registry
            .replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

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
        // A key must equal the request URL string exactly.
        val listener = listeners[chain.request().url.toString()] ?: return response
        val body = response.body ?: return response
        val total = body.contentLength()
        val source = object : ForwardingSource(body.source()) {
            var read = 0L

            override fun read(sink: Buffer, byteCount: Long): Long = super.read(sink, byteCount).also {
                if (it > 0) read += it
                // With a total of 2000 bytes and 500 read, this reports 25; an unknown length (-1)
                // reports nothing.
                if (total > 0) listener.onProgress((read * 100 / total).toInt())
            }
        }
        return response.newBuilder().body(source.buffer().asResponseBody(body.contentType(), total)).build()
    }
}
