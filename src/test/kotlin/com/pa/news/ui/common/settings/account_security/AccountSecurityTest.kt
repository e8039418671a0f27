/*
 * Covers binding a phone and cancelling the account on a fresh MainActivity against the
 * NewsServer. Security steps open as full-screen dialog pages, found with screens.dialogPage.
 * passSecurityCheck fills the e-mail, answers the captcha and enters the code from server.outbox;
 * enterCode does that last part for any address or number.
 */
package com.pa.news.ui.common.settings.account_security

import android.view.View
import com.pa.news.R
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.WxLoginReq
import com.pa.news.ui.common.login.AccountScreens
import com.pa.news.ui.common.login.StandInServerTest
import com.pa.news.ui.common.settings.account_security.bind.BindPhoneFrag
import com.pa.news.ui.common.settings.account_security.cancel.CancelAccountFrag
import com.pa.news.ui.common.settings.account_security.cancel.CancelAccountResultFrag
import com.pa.news.ui.common.settings.account_security.verify.CheckCodeFrag
import com.pa.news.ui.common.settings.account_security.verify.SafetyEmailSendCodeFrag
import com.zalrabex.base_lib.App
import kotlinx.coroutines.runBlocking
import network.ApiServiceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class AccountSecurityTest : StandInServerTest() {
    private val screens = AccountScreens(server)

    /** The user's check by the code sent to their e-mail, as the security dialogs ask for it. */
    private fun passSecurityCheck(email: String): CheckCodeFrag {
        val check = screens.dialogPage<SafetyEmailSendCodeFrag>()
        check.mViewBind.etEmail.setText(email)
        screens.answerCaptcha(check.mViewBind.agentWeb)
        check.mViewBind.tvOk.performClick()
        // dialogPage takes its type from enterCode's parameter, here CheckCodeFrag.
        return enterCode(screens.dialogPage(), email)
    }

    private fun enterCode(page: CheckCodeFrag, target: String) = page.apply {
        // The outbox key is the target as the server got it: the e-mail, or a phone number as
        // digits with its calling code.
        mViewBind.verificationCodeView.setText(server.outbox[target])
        mViewBind.tvOk.performClick()
    }

    @Test
    fun bindingAPhoneChecksTheUserThenTakesTheCodeSentToTheNewNumber() {
        screens.logIn("binder@example.com")
        screens.nav.navigate(R.id.nav_account_security)
        screens.until { screens.page<AccountSecurityFrag>().mViewBind.tvBindEmail.text == "binder@example.com" }
        val security = screens.page<AccountSecurityFrag>()
        assertEquals(App.app.getString(R.string.no_bind), security.mViewBind.tvBindPhone.text)

        security.mViewBind.itemPhone.performClick()
        val emailCheck = passSecurityCheck("binder@example.com")
        val bind = screens.dialogPage<BindPhoneFrag>()
        // Typed with spaces, the code lands under 8613812345678 and the page later shows
        // +8613812345678, so the spaces are dropped and 86 is put in front.
        bind.mViewBind.etPhone.setText("138 1234 5678")
        screens.answerCaptcha(bind.mViewBind.agentWeb)
        bind.mViewBind.btnSend.performClick()
        // emailCheck is passed as previous, so the wait skips the check page still held from the
        // e-mail step and takes the new one for the phone code.
        enterCode(screens.dialogPage(emailCheck), "8613812345678")

        screens.until { security.mViewBind.tvBindPhone.text == "+8613812345678" }
        assertEquals("8613812345678", runBlocking { ApiServiceProvider.getApiService().getUserInfo() }.phone)
    }

    /** Opens the account's cancelling and goes on from its first screen. */
    private fun startCancelling() {
        screens.nav.navigate(R.id.nav_cancel_account)
        screens.until { screens.nav.currentDestination?.id == R.id.nav_cancel_account }
        screens.page<CancelAccountFrag>().mViewBind.btnContinue.performClick()
    }

    /** The hint dialog showing now, confirmed. */
    private fun confirm() {
        screens.until { screens.activity.findViewById<View>(R.id.tvContent) != null }
        (screens.activity.findViewById<View>(R.id.tvContent).parent as View).findViewById<View>(R.id.tvRight).performClick()
    }

    @Test
    fun cancellingTheAccountStraightOrAfterTheCheckLogsOutAndItCannotLogInAgain() {
        // An account from reportWXLogin is cancelled with the confirm dialog alone, while the
        // e-mail account below passes the code check first.
        runBlocking { CacheUtil.setIsLogin(true, ApiServiceProvider.getApiService().reportWXLogin(WxLoginReq("leaver-wechat"))) }
        startCancelling()
        confirm()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_main }
        assertFalse(CacheUtil.isLogin())
        assertEquals(App.app.getString(R.string.cancel_account_commit_success), ShadowToast.getTextOfLatestToast())

        screens.logIn("leaver@example.com")
        startCancelling()
        passSecurityCheck("leaver@example.com")

        screens.until { screens.nav.currentDestination?.id == R.id.nav_cancel_account_result }
        val result = screens.page<CancelAccountResultFrag>()
        // After the check, the result page warns with now_to_cancel_account, and btnRed followed
        // by confirm ends the account.
        assertEquals(App.app.getString(R.string.now_to_cancel_account), result.mViewBind.tvWarningTitle.text)
        result.mViewBind.btnRed.performClick()
        confirm()

        screens.until { screens.nav.currentDestination?.id == R.id.nav_main }
        assertFalse(CacheUtil.isLogin())
        // Logging in the cancelled address again must throw HttpException 403. Had it succeeded,
        // exceptionOrNull would give null and the cast would fail the test.
        assertEquals(403, (runCatching { screens.logIn("leaver@example.com") }.exceptionOrNull() as HttpException).code())
    }
}
