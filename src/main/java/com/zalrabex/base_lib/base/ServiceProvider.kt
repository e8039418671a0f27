/*
 * Acts as a factory function whose integer kind picks which object invoke() builds: live data,
 * empty permission callbacks, app singletons, parsed country codes, a Retrofit API, a configured
 * OkHttpClient, a share helper, or a registered WeChat or Weibo handle. Most kinds build a new
 * object on every call, while kinds 4 and 8 return instances that already exist elsewhere. Callers
 * that want one shared object must therefore keep the result themselves. The Retrofit kind takes
 * its OkHttp client from RetrofitHolder, while kind 9 builds a client from scratch.
 */
package com.zalrabex.base_lib.base

import appcontext.AppContextHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.MyApp
import com.pa.news.app.net.ApiComService
import com.pa.news.bean.CountryCodeBean
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalrabex.base_lib.App
import com.zalrabex.base_lib.network.cookie.CookieManger
import com.zalrabex.base_lib.utils.emptyBatteryPermissionAction
import com.zalrabex.base_lib.utils.emptyPermissionsAction
import com.zalrabex.base_lib.utils.emptyXXPermissionsAction
import http.TrustManagerImpl
import network.CollectionAdapterFactory
import network.HeaderInterceptor
import network.RetrofitHolder
import network.StringTypeAdapter
import network.TimeoutInterceptor
import network.UnauthorizedInterceptor
import app.share.ShareHelper
import java.io.BufferedReader
import java.io.File
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Lazy initializer that creates the object selected by [kind].
 */
class ServiceProvider(val kind: Int) : () -> Any {
    /**
     * Secondary constructor that always selects kind 9, the OkHttpClient builder.
     */
    constructor(holder: RetrofitHolder) : this(9)

    /**
     * The first when covers kinds 0 to 3 and the second covers 4 to 10. Anything unmatched reaches
     * the final if, where 11 gives the WeChat handle and every other value, negatives included,
     * gives the Weibo handle.
     */
    operator override fun invoke(): Any {
        when (kind) {
            0 -> return UnPeekLiveData<Boolean?>()
            1 -> return emptyBatteryPermissionAction()
            2 -> return emptyPermissionsAction()
            3 -> return emptyXXPermissionsAction()
        }

        when (kind) {
            4 -> return MyApp.appViewModelInstance
            5 -> {
                val assetManager = AppContextHolder.app().assets
                // Reads the bundled asset as a single string and maps its JSON array to
                // Array<CountryCodeBean>. A missing asset or malformed JSON throws to the caller.
                val open = assetManager.open("countryCodeAndPhoneCode.json")
                return Gson().fromJson(
                    open.bufferedReader().use(BufferedReader::readText),
                    Array<CountryCodeBean>::class.java
                )
            }
            6 -> return RetrofitHolder()
            7 -> {
                val holder = RetrofitHolder.holder.value
                var builder = Retrofit.Builder()
                    .baseUrl("https://universal-api.example")
                    .client(holder.okHttpClient.value)
                // The collection factories and the String adapter are registered before create().
                // serializeNulls makes null fields appear as explicit JSON nulls in serialized
                // bodies.
                val gson = GsonBuilder()
                    .registerTypeAdapterFactory(CollectionAdapterFactory.listFactory)
                    .registerTypeAdapterFactory(CollectionAdapterFactory.setFactory)
                    .registerTypeAdapterFactory(CollectionAdapterFactory.mapFactory)
                    .registerTypeAdapter(String::class.java, StringTypeAdapter.instance)
                    .serializeNulls()
                    .create()
                builder.addConverterFactory(GsonConverterFactory.create(gson))
                return builder.build().create(ApiComService::class.java)
            }
            8 -> return App.app
            9 -> {
                // Wrapping the builder with RetrofitUrlManager first adds that library's runtime
                // URL switching to the client.
                val builder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
                val sslContext: SSLContext
                val trustManagerFactory: TrustManagerImpl
                try {
                    sslContext = SSLContext.getInstance("TLS")
                    trustManagerFactory = TrustManagerImpl()
                    sslContext.init(null, arrayOf<TrustManager>(trustManagerFactory), null)
                } catch (e: NoSuchAlgorithmException) {
                    // Any TLS setup failure is rethrown as an AssertionError, so the call crashes
                    // rather than returning a client.
                    throw AssertionError(e)
                } catch (e: KeyManagementException) {
                    throw AssertionError(e)
                } catch (e: KeyStoreException) {
                    throw AssertionError(e)
                }

                val sslFactory = sslContext!!.socketFactory
                // The disk cache holds 100L * 1024L * 1024L = 104,857,600 bytes (100 MiB) in a
                // subdirectory of the app cache dir.
                builder.cache(
                    Cache(
                        File(
                            AppContextHolder.app().cacheDir,
                            "hat_cache"
                        ),
                        100L * 1024L * 1024L
                    )
                )
                builder.cookieJar(CookieManger(AppContextHolder.app()))
                // Application interceptors run in the order they are added: header, then
                // unauthorized, then timeout.
                builder.addInterceptor(HeaderInterceptor())
                builder.addInterceptor(UnauthorizedInterceptor())
                // Connect, read and write each get a 15 second limit.
                builder.connectTimeout(15L, TimeUnit.SECONDS)
                builder.readTimeout(15L, TimeUnit.SECONDS)
                builder.writeTimeout(15L, TimeUnit.SECONDS)
                builder.addInterceptor(TimeoutInterceptor())
                // This is the same TrustManagerImpl instance that was passed to SSLContext.init,
                // so the socket factory and trust manager stay paired.
                builder.sslSocketFactory(sslFactory, trustManagerFactory!!)
                return builder.build()
            }
            10 -> return ShareHelper()
            else -> {
            }
        }

        return if (kind == 11) {
            val api =
                WXAPIFactory.createWXAPI(AppContextHolder.app(), "YOUR_WECHAT_APP_ID", true)
            // The handle is registered with the same app id it was created with, before it is
            // returned.
            api!!.registerApp("YOUR_WECHAT_APP_ID")
            api
        } else {
            val sdkHandler = WBAPIFactory.createWBAPI(AppContextHolder.app())
            // Registration needs the application context and an AuthInfo holding the key, the
            // redirect address and the "all" scope.
            sdkHandler!!.registerApp(
                AppContextHolder.app(),
                AuthInfo(
                    AppContextHolder.app(),
                    "YOUR_WEIBO_APP_KEY",
                    "https://api.weibo.com/oauth2/default.html",
                    "all"
                )
            )
            sdkHandler
        }
    }
}
