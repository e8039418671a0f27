/*
 * Builds MainActivity under Robolectric and gives tests ways to reach the nav host's current page,
 * wait on the main looper, answer the captcha bridge and log in through the API. StandInServerTest
 * starts one NewsServer per test class and points news.api.url at it. idleUntil then waits on the
 * OkHttp dispatcher of the app's Retrofit client.
 */
package com.pa.news.ui.common.login

import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.pa.news.R
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.ChallengeReq
import com.pa.news.bean.TokenReq
import com.pa.news.bean.VerificationReq
import com.pa.news.ui.MainActivity
import kotlinx.coroutines.runBlocking
import network.ApiServiceProvider
import network.RetrofitHolder
import newsserver.NewsServer
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app from MainActivity against the stand-in server, and the steps the account tests take on its screens. */
class AccountScreens(val server: NewsServer) {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    val nav get() = navHost.navController
    /**
     * Counter for answerCaptcha, so each answer in a test differs from the ones before.
     */
    private var answers = 0

    /** The page the nav graph shows. */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> page(): F = navHost.childFragmentManager.primaryNavigationFragment as F

    /** The next page a full-screen dialog shows, once it is laid out: another than [previous]. */
    inline fun <reified F : Fragment> dialogPage(previous: F? = null): F {
        var page: F? = null
        until {
            page = activity.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull()
            // Identity check: with previous null, any found page with a created view passes. With
            // one given, that same instance keeps the poll going until a newer page of type F
            // shows.
            page !== previous && page?.view != null
        }
        return page!!
    }

    /** Runs the main thread until [done] holds with no request left unanswered. */
    fun until(done: () -> Boolean) = idleUntil(done)

    /** Answers the captcha laid in [web], as its page's script would, with an answer not given before. */
    fun answerCaptcha(web: ViewGroup) {
        val bridge = shadowOf(web.getChildAt(0) as WebView).getJavascriptInterface("Android")
        // Calls onTurnstileSuccess(String) on the object the WebView registered under "Android",
        // with a token such as answer-1-<nanoTime> that is not repeated.
        bridge.javaClass.getMethod("onTurnstileSuccess", String::class.java).invoke(bridge, "answer-${++answers}-${System.nanoTime()}")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logs [email] in without the screens, as the login screens do. */
    fun logIn(email: String) = runBlocking {
        val api = ApiServiceProvider.getApiService()
        api.sendOtp(VerificationReq(email, turnstileToken = "login-${System.nanoTime()}"))
        // The code kept in server.outbox for this address is exchanged for the token that
        // reportLogin turns into the cached session; !! throws if none is there.
        val token: TokenReq = api.securityChallenge(ChallengeReq(email, server.outbox[email]!!))
        CacheUtil.setIsLogin(true, api.reportLogin(token))
    }
}

/** A test class whose app talks to the stand-in server, started on a free port for the class. */
abstract class StandInServerTest {
    companion object {
        lateinit var server: NewsServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system pick a free port, which port() then reports for the URL.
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
}

/** Runs the main thread until [done] holds with no request left unanswered (a late answer could undo it). */
fun idleUntil(done: () -> Boolean) {
    val calls = RetrofitHolder.holder.value.okHttpClient.value.dispatcher
    // 300 rounds with a 20 ms sleep give roughly six seconds before the test fails.
    repeat(300) {
        // Sampled before idling: a call that had ended by then has already queued its result,
        // which this idle runs before done() is asked.
        val answered = calls.runningCallsCount() == 0
        shadowOf(Looper.getMainLooper()).idle()
        if (answered && done()) return
        Thread.sleep(20)
    }
    fail("timed out")
}
