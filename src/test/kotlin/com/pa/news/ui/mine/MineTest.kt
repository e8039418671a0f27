package com.pa.news.ui.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.pa.news.R
import com.pa.news.app.utils.CacheUtil
import com.pa.news.app.utils.openArticleDetail
import com.pa.news.databinding.FragEditListBinding
import com.pa.news.ui.common.login.AccountScreens
import com.pa.news.ui.common.login.StandInServerTest
import com.pa.news.ui.main.MainFrag
import com.pa.news.ui.mine.create_column.ApplicationColumnFrag
import com.pa.news.ui.mine.create_column.CreateColumnHomeFrag
import com.pa.news.ui.mine.feedback.FeedbackFrag
import com.pa.news.ui.mine.my_collect.MyCollectFrag
import com.pa.news.ui.mine.my_history.MyHistoryFrag
import com.pa.news.ui.mine.my_subscribed.MySubscribeFrag
import com.pa.news.ui.mine.seek_coverage.SeekCoverageFrag
import com.zalrabex.base_lib.App
import java.io.File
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

/** The Mine tab and the screens its entries open, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MineTest : StandInServerTest() {
    private val screens = AccountScreens(server)
    /**
     * A getter, so each use takes the provider's current service.
     */
    private val api get() = ApiServiceProvider.getApiService()

    private fun allViews(view: View?): List<View> =
        listOfNotNull(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    /**
     * The first view with the id that is shown, which skips hidden copies in the tree.
     */
    private fun shown(id: Int) = allViews(screens.activity.window.decorView).firstOrNull { it.id == id && it.isShown }

    /** The Mine tab, tapped on the main screen. */
    private fun mine(): MineFrag {
        // Waits until the main page is current and resumed, because a test may call this right
        // after navigating back.
        screens.until { screens.page<Fragment>() is MainFrag && screens.page<Fragment>().isResumed }
        val main = screens.page<MainFrag>()
        // The fifth title in the main tab strip is the Mine tab.
        allViews(main.mViewBind.magicIndicator).filterIsInstance<CommonPagerTitleView>()[4].performClick()
        screens.until { main.childFragmentManager.fragments.any { it is MineFrag && it.isResumed } }
        return main.childFragmentManager.fragments.filterIsInstance<MineFrag>().single()
    }

    /** The screen that the Mine page's entry [view] opens. */
    private fun <F : Fragment> open(view: (MineFrag) -> View, destination: Int): F {
        view(mine()).performClick()
        // Waits until the destination is current and its page has a view. The page's type comes
        // from the caller, and the cast happens in screens.page.
        screens.until { screens.nav.currentDestination?.id == destination && screens.page<F>().view != null }
        return screens.page()
    }

    private fun titles(list: FragEditListBinding) = allViews(list.rcvCom).filter { it.id == R.id.tvTitle }.map { (it as TextView).text.toString() }

    /**
     * A wait rather than an assertion, because the toast appears only after the click is handled.
     */
    private fun toasted(text: Int) = screens.until { ShadowToast.getTextOfLatestToast() == App.app.getString(text) }

    @Test
    fun theUserHeaderOffersTheLoginUntilTheUserIsLoggedInThenShowsTheirName() {
        val page = mine()
        // Logged out, the header shows the login prompt.
        assertEquals(App.app.getString(R.string.mine_login), page.mViewBind.tvLoginName.text)
        // The favourites entry leads to login when no one is logged in.
        page.mViewBind.tvMyCollect.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_login }

        screens.logIn("mine@example.com")
        screens.nav.navigateUp()
        // A new Mine page is looked up on each poll, because the one from before login may have
        // been replaced.
        screens.until { mine().mViewBind.tvLoginName.text == "mine" }
    }

    @Test
    fun aFavouritePickedAndDeletedLeavesTheListAndTheServersFavourites() {
        screens.logIn("collect@example.com")
        // Two favourites are added through the API beforehand, so the list has something to pick.
        runBlocking { listOf("a1", "a3").forEach { api.putArticleFavorite(it) } }
        val page = open<MyCollectFrag>({ it.mViewBind.tvMyCollect }, R.id.nav_my_collect)
        // The list shows them in the reverse of the order they were added: a3 and then a1.
        screens.until { titles(page.mViewBind) == listOf("A week on chain", "Markets open higher") }

        // The title bar's right button turns on selection, so clicking a row picks it instead of
        // opening it.
        page.mViewBind.titleTop.tvRight.performClick()
        page.mViewBind.rcvCom.getChildAt(0).performClick()
        page.mViewBind.tvDelete.performClick()
        // Deleting the picked first row, a3, leaves only a1 on screen.
        screens.until { titles(page.mViewBind) == listOf("Markets open higher") }
        // The server's favourites lose a3 as well.
        screens.until { runBlocking { api.getFavoriteArticleList() }.map { it.article.id } == listOf("a1") }
    }

    @Test
    fun theArticlesReadAreTheHistoryAndOnePickedIsDeletedOnceConfirmed() {
        listOf("a1", "a3").forEach { id ->
            openArticleDetail(id)
            screens.until { CacheUtil.getHistory().firstOrNull()?.id == id }
            screens.nav.navigateUp()
        }
        val page = open<MyHistoryFrag>({ it.mViewBind.tvMyHistory }, R.id.nav_my_history)
        screens.until { titles(page.mViewBind).size == 2 }
        page.mViewBind.tvDelete.performClick()
        // Deleting with nothing picked only shows the please-select toast.
        toasted(R.string.please_select)

        page.mViewBind.titleTop.tvRight.performClick()
        // In selection mode, row 1 is a1, the one read earlier.
        page.mViewBind.rcvCom.getChildAt(1).performClick()
        page.mViewBind.tvDelete.performClick()
        // Deletion waits for a confirm dialog; its right button, beside the content text,
        // confirms.
        screens.until { shown(R.id.tvContent) != null }
        (shown(R.id.tvContent)!!.parent as View).findViewById<View>(R.id.tvRight).performClick()
        screens.until { titles(page.mViewBind) == listOf("A week on chain") }
        // The cached history keeps only a3.
        assertEquals(listOf("a3"), CacheUtil.getHistory().map { it.id })
    }

    @Test
    fun aColumnUnfollowedFromTheSubscriptionsIsNoLongerFollowedOnTheServer() {
        screens.logIn("follow@example.com")
        // The column is followed through the API beforehand, so the subscriptions list shows it.
        runBlocking { api.putColumn("c1") }
        val page = open<MySubscribeFrag>({ it.mViewBind.tvMyFocus }, R.id.nav_my_subscribe)
        screens.until { allViews(page.mViewBind.rcvCom).any { it.id == R.id.tvName && (it as TextView).text == "Market Notes" } }

        val button = allViews(page.mViewBind.rcvCom).first { it.id == R.id.btnSubscribe } as TextView
        button.performClick()
        // The button unfollows at once, with no confirm dialog, and the server's follow list
        // becomes empty.
        screens.until { runBlocking { api.getFollowColumnList() }.isEmpty() }
        // The button is looked up again and must now show the add-subscription label.
        screens.until { (allViews(page.mViewBind.rcvCom).first { it.id == R.id.btnSubscribe } as TextView).text == App.app.getString(R.string.add_subscribe) }
    }

    @Test
    fun feedbackWithoutContentIsRefusedAndWithItIsRecordedWithItsType() {
        screens.logIn("feedback@example.com")
        val page = open<FeedbackFrag>({ it.mViewBind.llt3 }, R.id.nav_feedback)
        page.mViewBind.btnSubmitFeedback.performClick()
        toasted(R.string.feedback_content_empty)
        // Empty feedback is refused with a toast and never reaches the server.
        assertTrue(server.feedback.isEmpty())

        screens.until { page.mViewBind.rcvType.childCount == 4 }
        // The feedback type list has four rows; the third is picked.
        page.mViewBind.rcvType.getChildAt(2).performClick()
        page.mViewBind.etFeedbackContent.setText("The list skips a page")
        page.mViewBind.etContactWay.setText("feedback@example.com")
        page.mViewBind.btnSubmitFeedback.performClick()
        // A successful send returns to the main screen.
        screens.until { screens.nav.currentDestination?.id == R.id.nav_main }
        val sent = server.feedback.single()
        // The third type row is sent as type 3, with the content and contact given.
        assertEquals(listOf("The list skips a page", "3", "feedback@example.com"), listOf("content", "type", "contact").map { sent.get(it).asString })
    }

    @Test
    fun aCoverageRequestIsSentWithTheTeamSizeFromTheWheelAndTheStagePicked() {
        screens.logIn("coverage@example.com")
        val page = open<SeekCoverageFrag>({ it.mViewBind.llt2 }, R.id.nav_seek_coverage)
        page.mViewBind.itemProject.applyItemEdit.setText("Chain Pay")
        // The team-size row's more button opens a wheel dialog, found by its visible wheel.
        page.mViewBind.itemTeamSize.applyItemMore.performClick()
        screens.until { shown(R.id.wheel_view) != null }
        (shown(R.id.wheel_view) as WheelView).value = 2
        // Setting the wheel to 2 and confirming gives the team size 51–200 sent below.
        shown(R.id.tvConfirm)!!.performClick()
        // The second stage row is In development.
        page.mViewBind.rvStage.getChildAt(1).performClick()
        page.mViewBind.btnSubmit.performClick()

        screens.until { server.coverageRequests.isNotEmpty() }
        val sent = server.coverageRequests.single()
        // The request carries the typed project name and the two picks.
        assertEquals(listOf("Chain Pay", "51–200", "In development"), listOf("projectName", "teamSize", "stage").map { sent.get(it).asString })
    }

    @Test
    fun aColumnApplicationWithItsPictureIsSentAndShowsAsUnderReview() {
        screens.logIn("column@example.com")
        // The image-reading permission is granted beforehand, so picking from the album can
        // proceed.
        shadowOf(App.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val home = open<CreateColumnHomeFrag>({ it.mViewBind.llt1 }, R.id.nav_create_column)
        // Before applying, the create-column page shows the no-column state.
        screens.until { home.mViewBind.tvState.text == App.app.getString(R.string.column_state_none) }
        home.mViewBind.btnApply.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_application_column && screens.page<ApplicationColumnFrag>().view != null }
        val form = screens.page<ApplicationColumnFrag>()

        form.mViewBind.itemName.applyItemEdit.setText("Morning Markets")
        // Tapping the upload view's image slot opens the chooser, whose album button is then
        // clicked.
        allViews(form.mViewBind.imageUploadView).first { it.id == R.id.ivImage }.performClick()
        screens.until { shown(R.id.btnAlbum) != null }
        shown(R.id.btnAlbum)!!.performClick()
        screens.until { shadowOf(screens.activity).peekNextStartedActivityForResult() != null }
        // The album pick started for a result is taken from the shadow, to be answered by hand.
        val pick = shadowOf(screens.activity).nextStartedActivityForResult
        val image = File(App.app.cacheDir, "column.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The pick is answered with RESULT_OK and the file URI of a small file written to the
        // cache directory.
        shadowOf(screens.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The form holds exactly one image before it is submitted.
        screens.until { form.mViewBind.imageUploadView.images.size == 1 }
        form.mViewBind.btnSubmit.performClick()

        screens.until { screens.nav.currentDestination?.id == R.id.nav_create_column }
        // After submitting, the form returns to the create-column page, which now shows the
        // under-review state.
        screens.until { screens.page<CreateColumnHomeFrag>().mViewBind.tvState.text == App.app.getString(R.string.column_state_reviewing) }
        // The server received exactly one application, with the typed name.
        assertEquals("Morning Markets", server.applications.single().get("name").asString)
    }
}
