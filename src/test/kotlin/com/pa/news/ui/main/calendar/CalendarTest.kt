/*
 * Tests the Calendar tab through AccountScreens. It covers the week view's events for today and
 * for one nearby day, switching to the month view from the menu, and hiding an event type in the
 * settings dialog. It also covers a reminder that needs login and is then stored on the server.
 * The server's events sit on days counted from today, so the tests read today's date and pick a
 * neighbouring day inside the shown week. events returns an empty list until the week page and its
 * list exist, and openCalendar waits on that.
 */
package com.pa.news.ui.main.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.drake.brv.utils.bindingAdapter
import com.pa.news.R
import com.pa.news.bean.CalendarEventBean
import com.pa.news.ui.common.login.AccountScreens
import com.pa.news.ui.common.login.StandInServerTest
import com.pa.news.ui.main.MainFrag
import com.pa.news.ui.main.calendar.event.MonthFrag
import com.pa.news.ui.main.calendar.event.WeekFrag
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import network.ApiServiceProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneId

/** The Calendar tab of the main screen, against the stand-in server (its events lie on days counted from today). */
@RunWith(RobolectricTestRunner::class)
class CalendarTest : StandInServerTest() {
    private val screens = AccountScreens(server)

    private fun allViews(view: View?): List<View> =
        listOfNotNull(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Every view with the id must be a TextView, otherwise the cast throws.
     */
    private fun texts(view: View?, id: Int) = allViews(view).filter { it.id == id }.map { (it as TextView).text.toString() }

    /**
     * Searches the whole window, so it also reaches dialog views. With a text given, only
     * TextViews showing that text match.
     */
    private fun dialogView(id: Int, text: String? = null) =
        allViews(screens.activity.window.decorView).first { it.id == id && (text == null || (it as TextView).text == text) }

    /** The Calendar tab, clicked on the main screen, once its week view lists the chosen day's events. */
    private fun openCalendar(): CalendarFrag {
        val main = screens.page<MainFrag>()
        // The fourth title in the main tab strip is the Calendar tab.
        allViews(main.mViewBind.magicIndicator).filterIsInstance<CommonPagerTitleView>()[3].performClick()
        screens.until { main.childFragmentManager.fragments.any { it is CalendarFrag && it.isResumed } }
        val calendar = main.childFragmentManager.fragments.filterIsInstance<CalendarFrag>().single()
        screens.until { events(calendar).isNotEmpty() }
        return calendar
    }

    /**
     * Fails unless exactly one WeekFrag is present.
     */
    private fun week(calendar: CalendarFrag) = calendar.childFragmentManager.fragments.filterIsInstance<WeekFrag>().single()

    private fun events(calendar: CalendarFrag) =
        calendar.childFragmentManager.fragments.filterIsInstance<WeekFrag>().firstOrNull()?.let { texts(it.mViewBind.rvEvent, R.id.tvContent) }.orEmpty()

    @Test
    fun theCalendarTabShowsTodaysEventsAndADayTappedInTheWeekLoadsItsOwn() {
        val calendar = openCalendar()
        // Today's two events appear in this order, each with its type label below.
        assertEquals(listOf("Token unlock", "Rate decision"), events(calendar))
        assertEquals(listOf("Unlock", "Macro"), texts(week(calendar).mViewBind.rvEvent, R.id.tvEventType))

        val today = LocalDate.now()
        // Yesterday is left out of the shown week when today is the locale's first weekday, so
        // tomorrow is used then. For example, with Monday first and today a Monday, the day chosen
        // is Tuesday.
        val other = if (today.dayOfWeek == firstDayOfWeekFromLocale()) today.plusDays(1) else today.minusDays(1)
        // The day cell is found by its day-of-month number and clicked through its parent. Seven
        // consecutive days never repeat a number.
        allViews(week(calendar).mViewBind.calendarWeek)
            .first { it.id == R.id.tvDayTx && (it as TextView).text == other.dayOfMonth.toString() }.let { (it.parent as View).performClick() }
        // The day after and the day before each hold a single, different event.
        screens.until { events(calendar) == listOf(if (other > today) "Jobs report" else "Mainnet upgrade") }
    }

    @Test
    fun theMenuSwitchesToTheMonthViewWithTheChosenDaysEventsBelowIt() {
        val calendar = openCalendar()
        // The menu icon opens a dialog, which is searched for in the whole window.
        calendar.mViewBind.ivMenu.performClick()
        screens.until { allViews(screens.activity.window.decorView).any { it.id == R.id.rowShare } }
        // rowShare is the menu row that switches to the month view.
        dialogView(R.id.rowShare).performClick()
        screens.until { calendar.childFragmentManager.fragments.any { it is MonthFrag && it.isResumed } }
        screens.until {
            // The events below the month view match the chosen day's two events.
            calendar.mViewBind.vMode2.bindingAdapter.models.orEmpty().filterIsInstance<CalendarEventBean>().map { it.title } ==
                listOf("Token unlock", "Rate decision")
        }
        // The month view is pager item 1, and the event list below it stays visible.
        assertEquals(1, calendar.mViewBind.viewPager2.currentItem)
        assertEquals(View.VISIBLE, calendar.mViewBind.page.visibility)
    }

    @Test
    fun aTypeHiddenInTheEventTypesDialogHidesItsEvents() {
        val calendar = openCalendar()
        calendar.mViewBind.ivMenu.performClick()
        screens.until { allViews(screens.activity.window.decorView).any { it.id == R.id.rowSetting } }
        dialogView(R.id.rowSetting).performClick()
        screens.until { allViews(screens.activity.window.decorView).any { it.id == R.id.tvDayTx && (it as TextView).text == "Macro" } }
        // Tapping Macro in the types dialog turns that type off, and ivRight applies the change.
        dialogView(R.id.tvDayTx, "Macro").performClick()
        dialogView(R.id.ivRight).performClick()
        // Only the event whose type is still shown remains.
        screens.until { events(calendar) == listOf("Token unlock") }
    }

    @Test
    fun aReminderAsksForLoginWhenLoggedOutAndIsRecordedOnTheServerWhenLoggedIn() {
        val calendar = openCalendar()
        // While logged out, the first reminder button leads to login.
        allViews(week(calendar).mViewBind.rvEvent).first { it.id == R.id.tvRemind }.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_login }
        // Popping back returns to the main page, which must have a view again before the next
        // step.
        screens.nav.popBackStack()
        screens.until { screens.page<androidx.fragment.app.Fragment>().let { it is MainFrag && it.view != null } }

        screens.logIn("reader@example.com")
        // The tab is opened again after login, since the earlier calendar page is not reused here.
        val again = openCalendar()
        allViews(week(again).mViewBind.rvEvent).first { it.id == R.id.tvRemind }.performClick()
        // The first event's button changes to the reminded label.
        screens.until { texts(week(again).mViewBind.rvEvent, R.id.tvRemind).first() == again.getString(R.string.calendar_reminded) }
        // Start of today in the system zone, as an ISO instant.
        val start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toString()
        val recorded = runBlocking { ApiServiceProvider.getApiService().getCalendarEvents(10, startAt = start) }
        // Only e2 is marked as reminded on the server.
        assertEquals(listOf("e2"), recorded.filter { it.isRemind }.map { it.id })
    }
}
