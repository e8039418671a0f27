/*
 * Drives the columns, series, daily must-read and hot-event pages of a freshly built MainActivity,
 * with the app's requests answered by the NewsServer that StandInServerTest starts. Every step
 * clicks a view and then polls screens.until, which idles the main looper until no HTTP call is
 * running and a condition holds. Rows are found by walking the view tree (allViews, texts), by the
 * model bound to a row's holder, or by the row containing a known text.
 */
package com.pa.news.ui.common

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.pa.news.R
import com.pa.news.app.utils.openColumnChosen
import com.pa.news.app.utils.openColumnDetail
import com.pa.news.app.utils.openSeriesChosen
import com.pa.news.bean.ColumnBean
import com.pa.news.ui.common.column.ColumnChosenFrag
import com.pa.news.ui.common.column.detail.ColumnDetailFrag
import com.pa.news.ui.common.hot_event.HotEventFrag
import com.pa.news.ui.common.login.AccountScreens
import com.pa.news.ui.common.login.StandInServerTest
import com.pa.news.ui.common.read_today.ReadTodayFrag
import com.pa.news.ui.common.series.SeriesFrag
import com.pa.news.ui.common.series.detail.SeriesDetailFrag
import kotlinx.coroutines.runBlocking
import network.ApiServiceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** The columns, series, daily must-read and hot events screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class ColumnsSeriesEventsTest : StandInServerTest() {
    private val screens = AccountScreens(server)

    /**
     * Depth-first, parent before children: a plain View gives just itself, a ViewGroup gives
     * itself followed by every descendant, visible or not. A RecyclerView contributes only the
     * rows it has laid out.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: listOf())

    /**
     * Every match is cast to TextView, so an id that also marks a non-text view throws
     * ClassCastException; texts come in tree order.
     */
    private fun texts(view: View, id: Int) = allViews(view).filter { it.id == id }.map { (it as TextView).text.toString() }

    /**
     * Searches the whole activity window, not one page, and gives null while the view is absent,
     * which the callers' null checks rely on.
     */
    private fun dialogView(id: Int) = screens.activity.window.decorView.findViewById<View>(id)

    /** The row of column [id] in [list]. */
    private fun columnRow(list: RecyclerView, id: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { (list.getChildViewHolder(it) as BindingAdapter.BindingViewHolder).getModel<Any?>().let { m -> m is ColumnBean && m.id == id } }

    private fun openColumns(): RecyclerView {
        openColumnChosen()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_column_chosen }
        // page() casts without checking, so this line would throw if another page were current;
        // the wait above makes the cast hold.
        val list = screens.page<ColumnChosenFrag>().mViewBind.rcvCom
        screens.until { texts(list, R.id.tvName).contains("Market Notes") }
        return list
    }

    @Test
    fun aColumnFollowedFromTheListIsRecordedAndItsPageShowsItFollowed() {
        // Logged in first, so the subscribe click below sends a follow instead of opening the
        // login screen as in the logged-out test.
        screens.logIn("reader@example.com")
        val list = openColumns()
        // columnRow matches on the bound ColumnBean's id, so the click lands on c1 whatever its
        // position in the list.
        columnRow(list, "c1").findViewById<View>(R.id.btnSubscribe).performClick()
        screens.until { texts(columnRow(list, "c1"), R.id.btnSubscribe) == listOf("Subscribed") }

        assertEquals(listOf("c1"), runBlocking { ApiServiceProvider.getApiService().getFollowColumnList() }.map { it.column.id })
        screens.until { texts(list, R.id.tvName).first() == "Market Notes" && list.bindingAdapter.models!!.first() is ArrayList<*> }
        columnRow(list, "c1").findViewById<View>(R.id.topView).performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_column_detail }
        val detail = screens.page<ColumnDetailFrag>().mViewBind
        screens.until { detail.btnSubscribe.visibility == View.VISIBLE }
        assertEquals("Subscribed", detail.btnSubscribe.text.toString())
        assertEquals("121", detail.tvFansNum.text.toString())
    }

    @Test
    fun followingLoggedOutOpensTheLoginScreen() {
        columnRow(openColumns(), "c2").findViewById<View>(R.id.btnSubscribe).performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_login }
    }

    @Test
    fun aColumnsPageListsItsArticlesPageByPage() {
        openColumnDetail("c1")
        screens.until { screens.nav.currentDestination?.id == R.id.nav_column_detail }
        val detail = screens.page<ColumnDetailFrag>().mViewBind
        // The server appends to requests from its own threads, so the list is read under its lock.
        // Each entry's ":call" must exist, as !! throws otherwise, and the wait needs a request
        // with skip=1 for columnId=c1.
        screens.until { synchronized(server.requests) { server.requests.any { it[":call"]!!.contains("skip=1") && it[":call"]!!.endsWith("columnId=c1") } } }
        screens.until { texts(detail.rcvCom, R.id.tvTitle).isNotEmpty() && detail.tvName.text.isNotEmpty() }

        assertEquals("Market Notes", detail.tvName.text.toString())
        assertEquals(listOf("Markets open higher"), texts(detail.rcvCom, R.id.tvTitle))
    }

    @Test
    fun aSeriesShowsItsArticlesAsATimelineOrAList() {
        openSeriesChosen()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_series_chosen }
        val list = screens.page<SeriesFrag>().mViewBind.rcvCom
        screens.until { texts(list, R.id.tvTitle).contains("Week ahead") }
        screens.until { texts(list, R.id.tvContent).contains("Every step of the rate decision.") }
        // findContainingItemView climbs from the matched TextView to its direct RecyclerView row,
        // and !! fails the test if the text is not inside one.
        val rateWatch = list.findContainingItemView(allViews(list).first { it.id == R.id.tvContent && (it as TextView).text == "Every step of the rate decision." })!!
        assertEquals(listOf("2 articles"), texts(rateWatch, R.id.tvSum)) // its article and its flash news
        rateWatch.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_series_detail }
        val timeline = screens.page<SeriesDetailFrag>().mViewBind
        screens.until { texts(timeline.rcvCom, R.id.tvTitle).isNotEmpty() }

        assertEquals("Rate watch", timeline.tvToolbarTitle.text.toString())
        assertEquals(listOf("Markets open higher"), texts(timeline.rcvCom, R.id.tvTitle))
        assertEquals(listOf("Stocks rose at the open."), texts(timeline.rcvCom, R.id.tvContent))
        screens.nav.navigateUp()
        screens.until { texts(list, R.id.tvContent).contains("How blockchains work.") }
        list.findContainingItemView(allViews(list).first { (it as? TextView)?.text == "How blockchains work." })!!.performClick()
        // The type check comes first and && short-circuits, so page<SeriesDetailFrag>(), whose
        // unchecked cast would throw on another fragment, is reached only once that page is
        // current.
        screens.until { screens.page<androidx.fragment.app.Fragment>() is SeriesDetailFrag && texts(screens.page<SeriesDetailFrag>().mViewBind.rcvCom, R.id.tvSum).isNotEmpty() }
        assertEquals(listOf("A week on chain"), texts(screens.page<SeriesDetailFrag>().mViewBind.rcvCom, R.id.tvTitle))
    }

    @Test
    fun theDailyMustReadOpensFromHomeAndShowsTheChosenDaysArticles() {
        // isShown needs the view and all its ancestors visible and attached, so this waits until
        // the home entry can really be clicked.
        screens.until { dialogView(R.id.lltReadToday)?.isShown == true }
        dialogView(R.id.lltReadToday).performClick()
        screens.until { screens.page<androidx.fragment.app.Fragment>() is ReadTodayFrag }
        val page = screens.page<ReadTodayFrag>().mViewBind
        screens.until { texts(page.rcvCom, R.id.tvTitle) == listOf("Markets open higher", "A week on chain") }

        // A holder at adapter position 1 exists only once that row is laid out, so the click waits
        // for it.
        screens.until { page.rcvRecommend.findViewHolderForAdapterPosition(1) != null }
        page.rcvRecommend.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvDayTx).performClick()
        screens.until { texts(page.rcvCom, R.id.tvTitle) == listOf("Rate decision due today") }
        // The picked day shows as yesterday's day of month in two digits. On the 10th this gives
        // "09"; on the 1st, minusDays(1) rolls into the month before and gives "30" or "31".
        assertEquals("%02d".format(LocalDate.now().minusDays(1).dayOfMonth), page.tvToday.text.toString())
    }

    @Test
    fun hotEventsFilterByTypeAndTopicAndShowTheirDetail() {
        screens.nav.navigate(R.id.nav_hot_event)
        screens.until { screens.page<androidx.fragment.app.Fragment>() is HotEventFrag }
        val page = screens.page<HotEventFrag>().mViewBind
        screens.until { texts(page.rcvCom, R.id.tvTitle).size == 3 }
        assertEquals(listOf("Builders meetup", "Spring summit", "Last year's forum"), texts(page.rcvCom, R.id.tvTitle))

        page.llFilter.performClick()
        screens.until { dialogView(R.id.btnRight) != null }
        // The options are searched only under the confirm button's parent, so a Conference text
        // elsewhere on screen is not clicked.
        val filter = dialogView(R.id.btnRight).parent as View
        allViews(filter).first { (it as? TextView)?.text == "Conference" }.performClick()
        dialogView(R.id.btnRight).performClick()
        screens.until { texts(page.rcvCom, R.id.tvTitle) == listOf("Spring summit", "Last year's forum") }
        assertTrue(page.llFilter.isSelected)
        // The same tag view is clicked twice: the first click narrows the list to nothing, the
        // second takes the topic off and brings back the Conference result.
        val developers = allViews(page.rcvTag).first { (it as? TextView)?.text == "Developers" }
        developers.performClick()
        screens.until { texts(page.rcvCom, R.id.tvTitle).isEmpty() }
        developers.performClick()
        screens.until { texts(page.rcvCom, R.id.tvTitle) == listOf("Spring summit", "Last year's forum") }

        page.rcvCom.findContainingItemView(allViews(page.rcvCom).first { (it as? TextView)?.text == "Spring summit" })!!.performClick()
        screens.until { dialogView(R.id.btnBook) != null }
        assertEquals(View.VISIBLE, dialogView(R.id.btnBook).visibility)
        assertEquals("Upcoming", (dialogView(R.id.tvStatus) as TextView).text.toString())
    }
}
