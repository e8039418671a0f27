/*
 * The service is built on first use under lazy's default synchronized mode; getService and
 * getApiService both return that one instance.
 */
package network

import com.pa.news.app.net.ApiComService
import com.zalrabex.base_lib.base.ServiceProvider

/** The app's one ApiComService (ServiceProvider kind 7). */
object ApiServiceProvider {
    private val apiService = lazy { ServiceProvider(7).invoke() as ApiComService }

    fun getApiService(): ApiComService = apiService.value

    fun getService(): ApiComService = getApiService()
}
