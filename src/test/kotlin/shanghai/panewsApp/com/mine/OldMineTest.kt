/*
 * Robolectric tests that start the mine screens from their intents and drive them with taps and
 * typed text against the server that StandInServerTest provides, which records sent codes,
 * requests, feedback and column applications. State shared across tests lives in CacheUtil's login
 * flag, UserSession and ClickGuard's remembered tap, and logOut resets the first and last of these
 * before every test. logIn signs in through the API alone, so screens started after it see a
 * logged-in user. Results that arrive asynchronously are awaited with idleUntil, and next()
 * follows the intent one screen launched into the screen it names.
 */
package shanghai.panewsApp.com.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.model.article.ArticleData
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.ChallengeReq
import com.pa.news.bean.TokenReq
import com.pa.news.bean.VerificationReq
import com.pa.news.ui.common.login.StandInServerTest
import com.pa.news.ui.common.login.idleUntil
import common.app.core.user.UserSession
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import m.a.a.b0.ClickGuard
import network.ApiServiceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shanghai.panewsApp.com.R
import shanghai.panewsApp.com.mine.widgets.ArticleBottomView
import shanghai.panewsApp.com.mine.widgets.ComInputLayout
import shanghai.panewsApp.com.mine.widgets.MineMissionItemView
import shanghai.panewsApp.com.push.PushSettingActivity
import shanghai.panewsApp.com.widgets.FollowView

/** The older version's mine/ screens, each started by its intent, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OldMineTest : StandInServerTest() {
    /** Logged out, and with no tap remembered from another test, whose clock ran on its own. */
    @Before
    fun logOut() {
        // Tests that need a user call logIn; the third-party test also calls this again between
        // registrations.
        CacheUtil.setIsLogin(false)
        // setLong with a null target works only because lastClick is static, and isAccessible lets
        // reflection write it even when it is not public.
        ClickGuard::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Taps [view] a second after the last tap, so that no click guard drops it. */
    private fun tap(view: View) {
        // Moving the clock also runs all work due within that second, so results of earlier taps
        // land before this click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /**
     * A null intent becomes an empty Intent; setup() creates, starts and resumes the screen.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent()).setup().get()

    /** The screen [from] started, started. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // Robolectric removes the intent from the shadow's queue as it returns it; component!!
        // fails on an intent without a component, and the class check fails if another screen was
        // launched.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Starting from the very intent that was launched hands the new screen its extras.
        return start(type, intent)
    }

    /**
     * A ComInputLayout gets the text in its inner etInput; any other view must be an EditText, or
     * the cast throws.
     */
    private fun type(input: View, text: String) = (input as? ComInputLayout)?.etInput?.setText(text) ?: (input as EditText).setText(text)

    /**
     * sendOtp leaves a code in server.outbox under the email, securityChallenge trades the email
     * and that code for a token, and reportLogin's result is stored together with the login flag.
     * The !! fails if no code was kept for that email.
     */
    private fun logIn(email: String) = runBlocking {
        val api = ApiServiceProvider.getApiService()
        api.sendOtp(VerificationReq(email))
        CacheUtil.setIsLogin(true, api.reportLogin(TokenReq(api.securityChallenge(ChallengeReq(email, server.outbox[email]!!)).token)))
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Includes EditTexts and Buttons, since they are TextViews too.
     */
    private fun texts(activity: Activity) = allViews(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun logsInWithTheCodeSentToThePhone() {
        val login = start(UserLoginActivity::class.java)
        // Switches to the code tab before anything is typed.
        tap(login.findViewById(R.id.tv_code_tab))
        type(login.phoneInput, "13800000000")
        // The code is then kept under the calling code without its plus sign, followed by the
        // number: +33 and 13800000000 give 3313800000000.
        login.phoneInput.countryCodeText.text = "+33" // the calling code picked on the phone field
        login.agreementCheckBox.isChecked = true
        tap(login.sendCodeButton)
        idleUntil { server.outbox.containsKey("3313800000000") }
        // The send button must be disabled once the code has gone.
        assertFalse(login.sendCodeButton.isEnabled)

        // On this tab, passwordInput must take the code that arrived.
        type(login.passwordInput, server.outbox["3313800000000"]!!)
        tap(login.loginButton)
        idleUntil { CacheUtil.isLogin() }
        // The session must hold the full number with its calling code, and the login screen must
        // close.
        assertEquals("3313800000000", UserSession.getPhone())
        assertTrue(login.isFinishing)
    }

    @Test
    fun anEmptyPhoneGetsNoCode() {
        val login = start(UserLoginActivity::class.java)
        tap(login.findViewById(R.id.tv_code_tab))
        // Counting the server's requests before the tap lets the test prove the tap sent none.
        val sent = server.requests.size
        tap(login.sendCodeButton)
        // Runs the click's work without moving the clock; the toast must ask for the phone, and
        // the button stays enabled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(login.getString(R.string.hint_input_mobile), ShadowToast.getTextOfLatestToast())
        assertTrue(login.sendCodeButton.isEnabled)
        assertEquals(sent, server.requests.size)
    }

    @Test
    fun editsTheNickname() {
        logIn("nick@example.com")
        val info = start(EditInfoActivity::class.java)
        tap(info.findViewById(R.id.nickname_item))
        val edit = next(info, EditNameAndSignActivity::class.java)
        type(edit.findViewById(R.id.nickname_edt), "New Nick")
        // right_font saves the name and closes the edit screen.
        tap(edit.findViewById(R.id.right_font))
        idleUntil { edit.isFinishing }
        assertEquals("New Nick", UserSession.getNickname())
        assertEquals("New Nick", runBlocking { ApiServiceProvider.getApiService().getUserInfo() }.profile.name)
        // The new name must also show in the still-open EditInfoActivity, so that screen must
        // refresh on its own.
        assertTrue(texts(info).contains("New Nick"))
    }

    @Test
    fun sendsFeedback() {
        logIn("feedback@example.com")
        val feedback = start(FeedBackActivity::class.java)
        // The third tab must go out as type 3 in the recorded JSON.
        tap(feedback.findViewById(R.id.tab_three))
        type(feedback.findViewById(R.id.contentEdit), "The article page loads slowly.")
        type(feedback.findViewById(R.id.contractEdit), "feedback@example.com")
        type(feedback.findViewById(R.id.nameEdit), "Reader")
        tap(feedback.findViewById(R.id.submit))
        idleUntil { feedback.isFinishing }
        // single() fails unless exactly one feedback reached the server.
        val sent = server.feedback.single()
        assertEquals(3, sent.get("type").asInt)
        assertEquals("The article page loads slowly.", sent.get("content").asString)
        assertEquals("feedback@example.com", sent.get("contact").asString)
    }

    @Test
    fun listsAFavouriteAndTakesItOut() {
        logIn("reader@example.com")
        val favourites = start(MyCollectionActivity::class.java)
        // The list is the only RecyclerView under refreshLayout; a first row means the favourites
        // request has returned.
        val list = allViews(favourites.refreshLayout).filterIsInstance<RecyclerView>().single()
        idleUntil { list.adapter!!.itemCount > 0 }
        assertEquals("Markets open higher", (favourites.dataList.single() as ArticleData).title)

        // Built with favourites as its context and never attached to a window, yet its taps still
        // reach the server.
        val bar = ArticleBottomView(favourites)
        bar.setArticleData((favourites.dataList.single() as ArticleData).apply { collectStatus = 0 }) // older than the server's
        // The first tap must show article_collected and the second article_collect; the reload
        // must then end on the empty view, which proves the removal reached the server.
        tap(bar.collectLayout)
        idleUntil { bar.collectText.text == favourites.getString(R.string.article_collected) }
        tap(bar.collectLayout)
        idleUntil { bar.collectText.text == favourites.getString(R.string.article_collect) }
        favourites.refreshLayout.retryLoad()
        idleUntil { favourites.refreshLayout.emptyView.visibility == View.VISIBLE }
    }

    @Test
    fun appliesForAColumnAndShowsTheResult() {
        logIn("writer@example.com")
        val terms = start(ApplyColumActivity::class.java)
        // All three boxes are ticked before article_apply_post is tapped, so that the form screen
        // opens.
        for (box in listOf(terms.yesBox, terms.noBox, terms.prepareBox)) box.isChecked = true
        tap(terms.findViewById(R.id.article_apply_post))
        val form = next(terms, ApplyColumDetailActivity::class.java)
        type(form.nameItem.itemContent, "Chain Letters")
        type(form.linkItem.itemContent, "https://news.example/a/1")
        type(form.contactNameItem.itemContent, "writer@example.com")
        type(form.contactPhoneItem.itemContent, "13900000000")
        type(form.contactEmailItem.itemContent, "10001")
        type(form.contactQqItem.itemContent, "writer_wx")
        // Hands the form a 64-byte .jpg temp file holding bytes 0 to 63, as if one had been
        // picked; its upload must set avatarUrl before the submit tap.
        form.onFileChosen(File.createTempFile("avatar", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }, 1001)
        idleUntil { !form.avatarUrl.isNullOrEmpty() }
        tap(form.submitButton)
        idleUntil { form.isFinishing }

        // The form must have started ApplyColumnResult before finishing, and the result's title
        // must be the success string.
        val result = next(form, ApplyColumnResult::class.java)
        assertEquals(result.getString(R.string.column_applying_success), result.titleText.text.toString())
        val application = server.applications.single()
        // Compares four keys of the recorded application with typed values: the name field's text
        // as name, contactNameItem's as contactEmail, contactEmailItem's as contactQq and
        // contactQqItem's as contactWechat.
        assertEquals(listOf("Chain Letters", "writer@example.com", "10001", "writer_wx"),
            listOf("name", "contactEmail", "contactQq", "contactWechat").map { application.get(it).asString })
    }

    /**
     * Registers the new user of the WeChat [code] by the third-party registration of [kind], binding [account] ([sentTo]),
     * or [typed], when the field is corrected to it after the code went, until [done].
     */
    private fun registerThirdParty(code: String, kind: String, account: String, sentTo: String, typed: String = account,
                                   done: (Activity) -> Boolean = { it.isFinishing }) {
        // The third_type and third_bindcode extras carry the kind and the code.
        val registration = start(UserThirdRegActivity::class.java, Intent().putExtra("third_type", kind).putExtra("third_bindcode", code))
        type(registration.accountInput, account)
        // The !! fails the test if the screen has no code button.
        tap(registration.codeButton!!)
        // A phone's code is kept under 86 followed by the number, so 13900000001 becomes
        // 8613900000001; an email is kept as typed.
        idleUntil { server.outbox.containsKey(sentTo) }
        // typed defaults to account, so most calls type the same text again.
        type(registration.accountInput, typed)
        type(registration.codeInput, server.outbox[sentTo]!!)
        tap(registration.submitButton)
        // The default waits for the screen to close; callers that expect a refusal pass a check on
        // the toast instead.
        idleUntil { done(registration) }
    }

    @Test
    fun aThirdPartyRegistrationMakesTheAccountAndBindsThePhoneOrTheEmail() {
        // The code goes to 13900000009, but the field then holds 13900000001, so the server must
        // refuse it with the toast shown.
        registerThirdParty("wx-typo", "third_type_phone", "13900000009", "8613900000009", "13900000001") {
            ShadowToast.getTextOfLatestToast() == "wrong or expired code"
        }
        // With matching numbers, the registration logs in and stores the number with its 86
        // prefix, both in the session and on the server.
        registerThirdParty("wx-phone", "third_type_phone", "13900000001", "8613900000001")
        assertEquals("8613900000001", UserSession.getPhone())
        assertEquals("8613900000001", runBlocking { ApiServiceProvider.getApiService().getUserInfo() }.phone)

        logOut()
        // wx-phone has already registered an account, so reusing it after logging out must be
        // refused and must leave the user logged out.
        registerThirdParty("wx-phone", "third_type_phone", "13900000002", "8613900000002") {
            ShadowToast.getTextOfLatestToast() == "Please verify your account first"
        }
        assertFalse(CacheUtil.isLogin())

        registerThirdParty("wx-mail", "third_type_email", "wx@example.com", "wx@example.com")
        assertEquals("wx@example.com", UserSession.getEmail())
        assertEquals("wx@example.com", runBlocking { ApiServiceProvider.getApiService().getUserInfo() }.email)
        // The WeChat value fills in asynchronously after the email registration, hence the wait.
        idleUntil { UserSession.getWechat().isNotEmpty() }

        logOut()
        logIn("plain@example.com")
        // A plain email login must leave WeChat empty, so the previous user's value must not carry
        // over.
        assertEquals("", UserSession.getWechat())
    }

    @Test
    fun aTaskPaysOnceTheServerHasRecordedItDone() {
        logIn("mission@example.com")
        val missions = start(MineMissionActivity::class.java)
        val daily = missions.findViewById<ViewGroup>(R.id.mineMissionDailyLayout)
        // Waits for both daily tasks to load.
        idleUntil { daily.childCount == 2 }
        val task = daily.getChildAt(1) as MineMissionItemView // read an article
        tap(task.button)
        // Claiming before the server has recorded the read must fail with this toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "任务未完成" }

        runBlocking { ApiServiceProvider.getApiService().getArticleDetail("a1") } // the read the article screen reports
        // The same button must now claim, change its text and raise the gold total to 5.
        tap(task.button)
        idleUntil { task.button.text == "已领取" }
        // Moves the clock 1.1 s so that work the claim delays by up to that long has run before
        // the gold text is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        idleUntil { missions.findViewById<TextView>(R.id.mineMissionGoldLayout).text == "5" }
        logOut()
        // Logging out must clear the coin balance kept in the session.
        assertEquals(0, UserSession.getCoinBalance())
    }

    @Test
    fun thePushRowOpensThePushSettingsWhoseBackClosesThem() {
        // Started while logged out; the push row opens without a user.
        val settings = start(SettingActivity::class.java)
        tap(settings.findViewById(R.id.item_push_setting))
        val push = next(settings, PushSettingActivity::class.java)
        assertTrue(texts(push).contains(push.getString(R.string.push_set_title)))
        tap(push.findViewById(R.id.ivBack))
        // isFinishing is read straight after the click, so the back handler must call finish()
        // right away.
        assertTrue(push.isFinishing)
    }

    @Test
    fun followViewAsksForALoginThenFollowsThroughTheServer() {
        val host = start(MineActivity::class.java)
        val follow = FollowView(host).apply { setSubject("c1", false) }
        tap(follow)
        // While logged out, a tap must start the login screen from the host rather than call the
        // server.
        assertEquals(UserLoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        logIn("follower@example.com")
        tap(follow)
        // After logIn, the same view must follow subject c1 through the server before the label
        // changes.
        idleUntil { follow.isFollowing }
        assertEquals("已关注", follow.followText.text.toString())
    }
}
