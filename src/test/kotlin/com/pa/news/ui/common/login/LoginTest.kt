/*
 * Walks the e-mail and phone login screens of a fresh MainActivity against the NewsServer.
 * judgeLogin from MainFrag opens the login page, and helper steps reach the code page. The tests
 * then read codes from server.outbox, the session header from server.requests and the login state
 * from CacheUtil. Each step clicks and then polls screens.until, so server answers are bound
 * before the next step.
 */
package com.pa.news.ui.common.login

import android.view.View
import com.pa.news.R
import com.pa.news.app.utils.CacheUtil
import com.pa.news.app.utils.judgeLogin
import com.pa.news.ui.main.MainFrag
import com.zalrabex.base_lib.App
import kotlinx.coroutines.runBlocking
import network.ApiServiceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest : StandInServerTest() {
    private val screens = AccountScreens(server)

    private fun openEmailLogin(): LoginEmailFrag {
        // While logged out, judgeLogin must not run its block, so a run fails the test; the next
        // line shows it leads to the login destination.
        screens.page<MainFrag>().judgeLogin { fail("not logged in") }
        screens.until { screens.nav.currentDestination?.id == R.id.nav_login }
        val login = screens.page<LoginFrag>()
        login.mViewBind.lltCheckBox.performClick()
        login.mViewBind.btnEmail.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_login_email }
        return screens.page()
    }

    private fun sendCodeTo(email: String): LoginCheckCodeFrag {
        val page = openEmailLogin()
        page.mViewBind.etEmailUser.setText(email)
        // The captcha is answered before tvGetCode is pressed; the third test shows that without
        // an answer no code is asked for.
        screens.answerCaptcha(page.mViewBind.agentWeb)
        page.mViewBind.tvGetCode.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_login_code }
        return screens.page()
    }

    @Test
    fun anEmailLoginWithTheCodeSentLogsInAndTheNextRequestCarriesTheSession() {
        // Only the code is typed, and reaching nav_main shows that a full code is submitted
        // without another click.
        sendCodeTo("new@example.com").mViewBind.verificationCodeView.setText(server.outbox["new@example.com"])
        screens.until { screens.nav.currentDestination?.id == R.id.nav_main }

        assertTrue(CacheUtil.isLogin())
        assertEquals("new@example.com", CacheUtil.getUser()!!.email)
        runBlocking { ApiServiceProvider.getApiService().getArticles() }
        // The request just sent is the server's last one, so its pa-user-session header must equal
        // the cached token.
        assertEquals(CacheUtil.getToken(), server.requests.last()["pa-user-session"])
        var ran = false
        screens.page<MainFrag>().judgeLogin { ran = true }
        assertTrue(ran)
    }

    @Test
    fun aWrongCodeIsRefusedAndTheScreenSaysSo() {
        val page = sendCodeTo("reader@example.com")
        // Picks a code certain to differ from the one sent: 111111 if 000000 was sent, else
        // 000000.
        page.mViewBind.verificationCodeView.setText(if (server.outbox["reader@example.com"] == "000000") "111111" else "000000")
        screens.until { ShadowToast.getTextOfLatestToast() == "wrong or expired code" }

        assertFalse(CacheUtil.isLogin())
        assertEquals(R.id.nav_login_code, screens.nav.currentDestination?.id)
        assertEquals("", page.mViewBind.verificationCodeView.text.toString())
    }

    @Test
    fun anEmptyOrMalformedAddressOrNumberOrAnUnansweredCheckSendsNothingAndAPickedCallingCodeStays() {
        val email = openEmailLogin()
        // Snapshot of the request count, compared once the invalid inputs are done, so none of
        // them reached the server.
        val requests = server.requests.size
        for (typed in listOf("", "reader@example")) {
            email.mViewBind.etEmailUser.setText(typed)
            email.mViewBind.tvGetCode.performClick()
            assertEquals(App.app.getString(R.string.please_input_real_email), email.mViewBind.etEmailUser.error)
        }
        email.mViewBind.etEmailUser.setText("reader@example.com")
        email.mViewBind.tvGetCode.performClick()
        screens.until { ShadowToast.getTextOfLatestToast() == App.app.getString(R.string.please_check_real) }

        email.mViewBind.btnBack.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_login }
        screens.page<LoginFrag>().mViewBind.btnPhone.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_login_phone }
        val phone = screens.page<LoginPhoneFrag>()
        // Empty, ten digits, and eleven digits starting with 2 are each refused with the same
        // field error.
        for (typed in listOf("", "1381234567", "23812345678")) {
            phone.mViewBind.etPhoneNumber.setText(typed)
            phone.mViewBind.tvGetCode.performClick()
            assertEquals(App.app.getString(R.string.please_input_real_phone_num), phone.mViewBind.etPhoneNumber.error)
        }
        assertEquals(requests, server.requests.size)

        // A calling code picked is the one sent to, also once the code screen is left and the phone screen rebuilt.
        phone.mViewBind.lltChangeCode.performClick()
        val rows = arrayListOf<View>()
        screens.until { screens.activity.window.decorView.findViewsWithText(rows, "+33", View.FIND_VIEWS_WITH_TEXT); rows.isNotEmpty() }
        (rows.first().parent as View).performClick()
        // Two rounds, with the page fetched anew each time, so the second send runs on the phone
        // page rebuilt after backing out of the code page.
        repeat(2) {
            val page = screens.page<LoginPhoneFrag>()
            page.mViewBind.etPhoneNumber.setText("15112345678")
            screens.answerCaptcha(page.mViewBind.agentWeb)
            page.mViewBind.tvGetCode.performClick()
            screens.until { screens.nav.currentDestination?.id == R.id.nav_login_code }
            screens.page<LoginCheckCodeFrag>().mViewBind.btnBack.performClick()
            // The wait also needs the page's view, since the destination can change before the
            // view is made again.
            screens.until { screens.nav.currentDestination?.id == R.id.nav_login_phone && screens.page<LoginPhoneFrag>().view != null }
        }
        // Both sends go to one outbox key, the picked 33 followed by the number, so the calling
        // code survived the rebuild.
        assertEquals(listOf("3315112345678"), server.outbox.keys.filter { it.endsWith("15112345678") })
    }
}
