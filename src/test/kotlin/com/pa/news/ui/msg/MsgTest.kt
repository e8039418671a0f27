/*
 * Drives the message centre through the navigation controller and checks its tab counts, the
 * system and subscription lists, the push settings page and the routing of notification extras.
 * Each test reaches the centre through centre(). Loading is asynchronous, so each test then reads
 * the screen by flattening view trees and waiting with screens.until. The counts come from the tab
 * indicator in tab order: the first falls as a system message is read, and the third belongs to
 * the subscriptions page. Effects on the server are checked through server.pushSettings and by
 * calling the API service directly.
 */
package com.pa.news.ui.msg

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.databinding.LayoutCommonRvBinding
import com.pa.news.ui.MainActivity
import com.pa.news.ui.common.login.AccountScreens
import com.pa.news.ui.common.login.StandInServerTest
import com.pa.news.ui.msg.child.SubscribeMsgFrag
import com.pa.news.ui.msg.child.SystemMsgFrag
import com.pa.news.ui.msg.detail.MsgDetailFrag
import com.pa.news.ui.msg.set.PushSetFrag
import com.zalrabex.base_lib.App
import kotlinx.coroutines.runBlocking
import network.ApiServiceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** The message centre (nav_msg), its pages, the push settings and the notifications' routing, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MsgTest : StandInServerTest() {
    /**
     * Built on the same server as the base class, so its logins, navigation and waits all act
     * against that server.
     */
    private val screens = AccountScreens(server)

    /**
     * Flattens a view tree depth-first, parent before children, so a filter by id can reach views
     * nested at any depth inside the tab indicator.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: listOf())

    /**
     * Waits for the controller to report nav_msg before screens.page() fetches the showing page as
     * the centre.
     */
    private fun centre(): MsgCenterFrag {
        screens.nav.navigate(R.id.nav_msg)
        screens.until { screens.nav.currentDestination?.id == R.id.nav_msg }
        return screens.page()
    }

    /** The counts the centre's tabs show, "" where one shows none. */
    private fun badges(centre: MsgCenterFrag) = views(centre.mViewBind.magicIndicator).filter { it.id == R.id.tv_badge }
        .map { if (it.visibility == View.VISIBLE) (it as TextView).text.toString() else "" }

    /** The list of the centre's page [F], once it shows [rows] rows. */
    private inline fun <reified F : BaseFragment<*, LayoutCommonRvBinding>> list(centre: MsgCenterFrag, rows: Int): RecyclerView {
        // Re-queried on every poll, because the child page and its binding may not exist when the
        // wait starts. childCount counts laid-out row views, not adapter items.
        var list: RecyclerView? = null
        screens.until {
            list = centre.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.mViewBind?.rcvCom
            list?.childCount == rows
        }
        // Assigned by the time the wait ends, since the condition can only pass after list was
        // found with that row count.
        return list!!
    }

    /** The system message dialog showing now. */
    private fun systemMsgDialog(): View {
        // The dialog is found through its btnInter button. Its parent is returned so that the
        // content text and the button can both be looked up from one root.
        screens.until { screens.activity.window.decorView.findViewById<View>(R.id.btnInter) != null }
        return screens.activity.window.decorView.findViewById<View>(R.id.btnInter).parent as View
    }

    @Test
    fun theTabsShowTheServersUnreadCountsAndASystemMessageReadShowsItsDialogAndCountsNoMore() {
        val centre = centre()
        // Starting counts: two unread on the first tab, one on the second and none on
        // subscriptions.
        screens.until { badges(centre) == listOf("2", "1", "") }
        // Opening the second system row shows its dialog, and the first count dropping from 2 to 1
        // shows the message was marked read.
        list<SystemMsgFrag>(centre, 2).getChildAt(1).performClick()
        val dialog = systemMsgDialog()
        assertEquals("Thanks for reading with us.", dialog.findViewById<TextView>(R.id.tvContent).text.toString())
        screens.until { badges(centre) == listOf("1", "1", "") }

        // The dialog's button leads to the detail page, whose title is the message's title.
        dialog.findViewById<View>(R.id.btnInter).performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_msg_detail }
        assertEquals("Welcome", screens.page<MsgDetailFrag>().mViewBind.tvMsgTitle.text.toString())
    }

    @Test
    fun theSubscriptionsListTheFollowedColumnsNoticesAndANoticeOpensItsPage() {
        screens.logIn("follower@example.com")
        // Following column c1 through the API gives the subscriptions page one notice, so its
        // count becomes 1.
        runBlocking { ApiServiceProvider.getApiService().putColumn("c1") }
        val centre = centre()
        screens.until { badges(centre)[2] == "1" }
        // Index 2 of the pager is the subscriptions page.
        centre.mViewBind.viewPager2.currentItem = 2
        val row = list<SubscribeMsgFrag>(centre, 1).getChildAt(0)
        assertEquals("Market Notes", row.findViewById<TextView>(R.id.tvTitle).text.toString())

        row.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_msg_detail }
        assertEquals("Markets open higher", screens.page<MsgDetailFrag>().mViewBind.tvMsgTitle.text.toString())
    }

    @Test
    fun aTagChosenInThePushSettingsIsSavedOnTheServerAndInThePushTags() {
        centre().mViewBind.ivSetting.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_push_set }
        val page = screens.page<PushSetFrag>()
        // Turning the tag filter on makes the tag list load, with three rows expected.
        page.mViewBind.switchTagFilter.performClick()
        screens.until { page.mViewBind.rvTags.childCount == 3 }
        // The second tag row is chosen, which the server stores with id t1.
        page.mViewBind.rvTags.getChildAt(1).performClick()

        // Settings are keyed by the JPush registration id, and the lambda re-reads the entry each
        // time it is called.
        val saved = { server.pushSettings[JPushInterface.getRegistrationID(App.app)] }
        screens.until { saved()?.getAsJsonArray("tags")?.size() == 1 }
        assertEquals("t1", saved()!!.getAsJsonArray("tags")[0].asJsonObject["id"].asString)
        assertTrue(saved()!!["tagFilter"].asBoolean)
        // Reads the static tags field of JPushInterface by reflection, so the test can see that t1
        // reached the push side as well.
        screens.until { ReflectionHelpers.getStaticField<Set<String>>(JPushInterface::class.java, "tags").contains("t1") }
    }

    @Test
    fun aNotificationsExtrasOpenTheArticleColumnOrSystemMessageTheyNameFromWhateverScreenShows() {
        // Wraps a JSON string as the notification extras of an intent for MainActivity.
        val extras = { json: String -> Intent(App.app, MainActivity::class.java).putExtra(JPushInterface.EXTRA_EXTRA, json) }
        // The first intent starts the activity, so routing runs at creation: targetType articles
        // with id a1 leads to the article page with a1 as its id argument.
        val controller = Robolectric.buildActivity(MainActivity::class.java, extras("""{"targetType":"articles","id":"a1"}""")).setup()
        val nav = (controller.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        screens.until { nav.currentDestination?.id == R.id.nav_article_detail }
        assertEquals("a1", nav.currentBackStackEntry?.arguments?.getString("id"))
        // newIntent hands further extras to the running activity, covering routing while a screen
        // already shows.
        controller.newIntent(extras("""{"targetType":"columns","id":"c1"}"""))
        screens.until { nav.currentDestination?.id == R.id.nav_column_detail }

        // A type of system instead of a targetType opens the system message dialog for n3 over the
        // current screen instead of navigating.
        controller.newIntent(extras("""{"type":"system","id":"n3"}"""))
        screens.until { controller.get().window.decorView.findViewById<View>(R.id.btnInter) != null }
        val dialog = controller.get().window.decorView.findViewById<View>(R.id.btnInter).parent as View
        assertEquals("Our user agreement changes on June 1.", dialog.findViewById<TextView>(R.id.tvContent).text.toString())
    }
}
