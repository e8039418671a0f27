/*
 * The holder and its client are each created lazily on first access, once, and then shared by
 * every reader.
 */
package network

import com.zalrabex.base_lib.base.ServiceProvider
import okhttp3.OkHttpClient

/** Holds the one OkHttpClient (ServiceProvider kind 9) the Retrofit service (kind 7) is built on. */
class RetrofitHolder {
    val okHttpClient: Lazy<OkHttpClient> = lazy { ServiceProvider(this).invoke() as OkHttpClient }

    companion object {
        val holder: Lazy<RetrofitHolder> = lazy { ServiceProvider(6).invoke() as RetrofitHolder }
    }
}
