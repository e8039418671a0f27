/*
 * Walks a reader's path to an article's detail from the Depth tab, then exercises the detail's
 * links, comments, collecting, following, reactions, AI dialog and sharing. Each step waits
 * through screens.until on a condition of the views or of the navigation destination. Several
 * tests then check the server's own state through the API client. The answers come from
 * NewsServer: a comment needs a session, a reaction toggles per device, and the AI answers with
 * the article's sentences that share a word with the question.
 */
package com.pa.news.ui.detail

import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pa.news.R
import com.pa.news.app.utils.HtmlRenderUtil
import com.pa.news.databinding.DialogDAiSearchBinding
import com.pa.news.databinding.DialogDTalkBinding
import com.pa.news.ui.common.column.detail.ColumnDetailFrag
import com.pa.news.ui.common.login.AccountScreens
import com.pa.news.ui.common.login.StandInServerTest
import com.pa.news.ui.main.MainFrag
import com.pa.news.ui.main.depth.DepthFrag
import com.pa.news.ui.main.depth.child.DepthChildFrag
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import network.ApiServiceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** The article detail, opened from the Depth tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailTest : StandInServerTest() {
    private val screens = AccountScreens(server)

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = allViews(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Null when no view with that id is in the activity's window.
     */
    private fun view(id: Int): View? = screens.activity.window.decorView.findViewById(id)

    /** The dialog's root: the parent of its edit bar. */
    private fun dialogRoot() = view(R.id.vEdit)!!.parent as View

    /** Opens the Depth tab and clicks its first article, as a user does. */
    private fun openFirstDepthArticle(): ArticleDetailFrag {
        val main = screens.page<MainFrag>()
        // Index 2 of the tab bar is the Depth tab, the third of home, news, depth, calendar and
        // mine.
        allViews(main.mViewBind.magicIndicator).filterIsInstance<CommonPagerTitleView>()[2].performClick()
        var list: RecyclerView? = null
        // The chain stays null, and the condition false, until the Depth page, a resumed child
        // page and its list all exist and the list holds a row.
        screens.until {
            list = main.childFragmentManager.fragments.filterIsInstance<DepthFrag>().firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<DepthChildFrag>()?.firstOrNull { it.isResumed }?.mViewBind?.rcvCom
            (list?.childCount ?: 0) > 0
        }
        list!!.getChildAt(0).performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_article_detail }
        val detail = screens.page<ArticleDetailFrag>()
        screens.until { texts(detail.mViewBind.rcvCom).any { it.startsWith("Stocks rose at the open.") } }
        return detail
    }

    /** Clicks the link of the article's body whose address ends with [address]. */
    private fun clickBodyLink(detail: ArticleDetailFrag, address: String) {
        // The link is followed by calling its span's onClick on the body view, as a tap would.
        val body = allViews(detail.mViewBind.rcvCom).filterIsInstance<TextView>().first { it.text.startsWith("Stocks rose at the open. Tech") }
        (body.text as Spanned).getSpans(0, body.text.length, URLSpan::class.java).first { it.url.endsWith(address) }.onClick(body)
    }

    @Test
    fun anArticleFromTheDepthListShowsItsTitleAndBodyAndALinkInItOpensThatArticle() {
        val detail = openFirstDepthArticle()
        // The title must be one whole TextView's text, not part of one.
        assertTrue("Markets open higher" in texts(detail.mViewBind.rcvCom))
        // A body that stays at width 0 is rendered once more, not again on every frame.
        val hidden = TextView(screens.activity).apply { visibility = View.GONE }
        val root = detail.mViewBind.root as ViewGroup
        root.addView(hidden)
        HtmlRenderUtil.renderHtml(hidden, "<p>Hidden</p>")
        // retryQueued stays null until the post has run, which is what the wait checks. The hidden
        // view is removed in that same step, and the tag read there must be false.
        var retryQueued: Any? = null
        hidden.post { retryQueued = hidden.getTag(R.id.tag_html_render_retry).also { root.removeView(hidden) } }
        screens.until { retryQueued != null }
        assertEquals(false, retryQueued)
        clickBodyLink(detail, "/articles/a3")
        // Matches only a detail page other than the first, so the link must have opened a new page
        // rather than changed the current one.
        screens.until { (screens.page<Fragment>() as? ArticleDetailFrag)?.takeIf { it !== detail }?.let { "A week on chain" in texts(it.mViewBind.rcvCom) } == true }
    }

    @Test
    fun aLinkToAColumnInTheBodyOpensThatColumn() {
        clickBodyLink(openFirstDepthArticle(), "/columns/c2")
        screens.until { screens.nav.currentDestination?.id == R.id.nav_column_detail }
        val column = screens.page<ColumnDetailFrag>().mViewBind
        screens.until { column.tvName.text.toString() == "Chain Watch" }
    }

    @Test
    fun aCommentPostedLoggedInIsListedAndAnEmptyOneIsNotSent() {
        // Logged in first, because the server refuses a comment without a session.
        screens.logIn("reader@example.com")
        openFirstDepthArticle().mViewBind.ivTalk.performClick()
        screens.until { view(R.id.vEdit) != null }
        val talk = DialogDTalkBinding.bind(dialogRoot())
        // Sending with an empty field must raise the comment_empty toast instead of adding a
        // comment.
        talk.btnSearch.performClick()
        screens.until { ShadowToast.getTextOfLatestToast() == screens.activity.getString(R.string.comment_empty) }
        talk.etSearch.setText("Good read")
        talk.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEND)
        screens.until { "Good read" in texts(talk.rcvCom) }
        // Only the author's name and the comment's text remain, so exactly one comment is listed.
        assertEquals(listOf("Reader", "Good read"), texts(talk.rcvCom).filter { it.isNotEmpty() })
    }

    @Test
    fun collectingAsksForLoginWhenLoggedOutAndCollectsOnceLoggedIn() {
        val detail = openFirstDepthArticle()
        // While logged out, the star leads to the login destination instead of collecting.
        detail.mViewBind.ivStar.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_login }
        screens.logIn("collector@example.com")
        screens.nav.navigateUp()
        // The same detail instance must come back, with its view rebuilt, before the star is
        // pressed again.
        screens.until { screens.page<Fragment>() === detail && detail.view != null }
        detail.mViewBind.ivStar.performClick()
        screens.until { detail.mViewBind.ivStar.isSelected }
    }

    @Test
    fun theColumnsFollowButtonFollowsItOnTheServer() {
        screens.logIn("follower@example.com")
        val list = openFirstDepthArticle().mViewBind.rcvCom
        // Looked up again on each use, because the list may rebind its rows.
        val follow = { allViews(list).first { it.id == R.id.btnFocus } as TextView }
        assertEquals("Subscribe", follow().text.toString())
        follow().performClick()
        screens.until { follow().text.toString() == "Subscribed" }
        // The server must list exactly column c1 as followed, so the tap reached the server and
        // did not only change the button's label.
        assertEquals(listOf("c1"), runBlocking { ApiServiceProvider.getApiService().getFollowColumnList() }.map { it.column.id })
    }

    @Test
    fun aReactionCountsThisDeviceAndAgainTakesItBack() {
        Settings.Secure.putString(screens.activity.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val list = openFirstDepthArticle().mViewBind.rcvCom
        val reaction = { allViews(list).firstOrNull { it.id == R.id.rootView } }
        screens.until {
            // Scrolled to the end on every check, since the reaction row exists as a child only
            // once it is laid out.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            reaction()?.let { texts(it).single() == "\ud83d\udc4d 0" } == true
        }
        // The server counts a reaction once per device. The first tap adds this device (count 1,
        // icon selected), and the second removes it (count 0).
        reaction()!!.performClick()
        screens.until { texts(reaction()!!).single() == "\ud83d\udc4d 1" && reaction()!!.findViewById<View>(R.id.ivImg).isSelected }
        reaction()!!.performClick()
        screens.until { texts(reaction()!!).single() == "\ud83d\udc4d 0" }
    }

    @Test
    fun theAiDialogShowsTheSummaryAndAnswersFromTheArticlesText() {
        openFirstDepthArticle().mViewBind.ivSearchAi.performClick()
        screens.until { view(R.id.vEdit) != null }
        val ai = DialogDAiSearchBinding.bind(dialogRoot())
        // Before any question, the list holds only the article's AI summary.
        assertEquals(listOf("Stocks rose at the open, led by tech shares."), texts(ai.rcvCom).filter { it.isNotEmpty() })
        assertTrue(!ai.btnSearch.isEnabled)
        ai.etSearch.setText("Which shares led?")
        ai.btnSearch.performClick()
        // The server answers with the article's sentences that share a word of three or more
        // letters with the question. Here "shares" and "led" match "Tech shares led the gains."
        // Each sentence comes with a trailing space, which is why the texts are trimmed.
        screens.until { "Tech shares led the gains." in texts(ai.rcvCom).map { it.trim() } }
        assertTrue("Which shares led?" in texts(ai.rcvCom))
    }

    @Test
    fun sharingBuildsTheArticlesImageAndOpensTheShareSheet() {
        val detail = openFirstDepthArticle()
        val written = ByteArrayOutputStream()
        // Bytes the app writes to this MediaStore image uri are captured in written.
        shadowOf(screens.activity.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), written)
        detail.mViewBind.ivShare.performClick()
        screens.until { view(R.id.shareDown) != null }
        view(R.id.shareDown)!!.performClick()
        screens.until { written.size() > 0 }
        val image = BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size())
        assertEquals(screens.activity.resources.displayMetrics.widthPixels, image.width)
    }
}
