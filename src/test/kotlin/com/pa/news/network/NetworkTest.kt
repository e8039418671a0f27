/*
 * Robolectric tests of the app's API client against a NewsServer, started once for the class on a
 * free port whose address goes into the news.api.url system property. Tests set language and login
 * state through the app's preferences and CacheUtil, then call the API service. They then inspect
 * the headers the server recorded for the last request, its outbox, and toasts.
 */
package com.pa.news.network

import android.content.Context
import android.os.Looper
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.ChallengeReq
import com.pa.news.bean.LoginResponse
import com.pa.news.bean.VerificationReq
import com.zalrabex.base_lib.App
import kotlinx.coroutines.runBlocking
import network.ApiServiceProvider
import network.RetrofitHolder
import network.UnauthorizedInterceptor
import newsserver.NewsServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException

/** The client ServiceProvider builds, against the stand-in server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    companion object {
        private lateinit var server: NewsServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system pick any free port, which server.port() reads back.
            server = NewsServer(0)
            System.setProperty("news.api.url", "http://127.0.0.1:${server.port()}")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("news.api.url")
        }
    }

    private val api get() = ApiServiceProvider.getApiService()

    /**
     * commit writes synchronously, so the very next request already sees the new language.
     */
    private fun chooseLanguage(tag: String) =
        App.app.getSharedPreferences("cache_util", Context.MODE_PRIVATE).edit().putString("language", tag).commit()

    @Test
    fun aLoginsSessionTravelsWithTheUsersRequests() = runBlocking {
        chooseLanguage("en-US")
        api.sendOtp(VerificationReq("new@example.com", turnstileToken = "captcha-answer"))
        // The server's outbox holds the code it sent to the address, and that code answers the
        // challenge.
        val token = api.securityChallenge(ChallengeReq("new@example.com", server.outbox["new@example.com"]!!))
        val login = api.reportLogin(token)
        CacheUtil.setIsLogin(true, login)

        val user = api.getUserInfo()
        assertEquals("new@example.com", user.email)
        assertEquals(user, CacheUtil.getUser())
        // The stored login's session is sent on later requests, and the en-US choice goes out as
        // en.
        assertEquals(login.session, server.requests.last()["pa-user-session"])
        assertEquals("en", server.requests.last()["pa-accept-language"])
    }

    @Test
    fun theLanguageHeaderFollowsTheChosenLocaleAndABlankTokenSendsNoSession() = runBlocking {
        CacheUtil.setIsLogin(false)
        // Example: the chosen tag zh-TW must reach the server as zh-hant, and the answer must hold
        // articles only in that language.
        for ((tag, sent) in listOf("zh-TW" to "zh-hant", "zh-CN" to "zh", "en-US" to "en")) {
            chooseLanguage(tag)
            val articles = api.getArticles()
            val headers = server.requests.last()
            assertEquals(sent, headers["pa-accept-language"])
            assertFalse(headers.containsKey("pa-user-session"))
            assertTrue(articles.isNotEmpty() && articles.all { it.lang == sent })
        }
    }

    @Test
    fun anUnauthorizedAnswerRaisesTheReloginPromptOncePerWindow() {
        CacheUtil.setIsLogin(true, LoginResponse(session = "expired"))
        // Two 401 answers in a row must raise only one prompt.
        repeat(2) { assertEquals(401, runCatching { runBlocking { api.getUserInfo() } }.exceptionOrNull().let { (it as HttpException).code() }) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("Login expired, please login again", ShadowToast.getTextOfLatestToast())
        // The 401 also logs the user out and blanks the token.
        assertFalse(CacheUtil.isLogin())
        assertEquals("", CacheUtil.getToken())

        val interceptor = RetrofitHolder.holder.value.okHttpClient.value.interceptors
            .filterIsInstance<UnauthorizedInterceptor>().single()
        // Moving the last prompt 5 000 ms into the past lets the next 401 prompt again.
        interceptor.lastReloginTime -= 5_000L
        runCatching { runBlocking { api.getUserInfo() } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun nullListsAndStringsInAnAnswerDecodeEmpty() = runBlocking {
        chooseLanguage("en")
        // Article a2's null columns, translations and desc must come back as empty values.
        val article = api.getArticles(id = "a2").single()
        assertEquals(emptyList<Any>(), article.columns)
        assertEquals(emptyList<Any>(), article.translations)
        assertEquals("", article.desc)
    }
}
