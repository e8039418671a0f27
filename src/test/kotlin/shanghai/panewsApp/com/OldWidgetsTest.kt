/*
 * Robolectric tests that attach custom widgets to a freshly set-up MainActivity and drive them
 * with clicks, synthetic drags and a moved looper clock. The main looper runs only when a test
 * idles it, so posted work, banner timers and marker moves happen only in idle or idleFor. The
 * list tests check which one of the RefreshLoadingLayout state views is visible and how many times
 * its refresh and load-more listeners ran. The banner tests read the pager position after fixed
 * waits, and the calendar test checks the date, index and marker position a tap reports.
 */
package shanghai.panewsApp.com

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pa.news.ui.MainActivity
import lib.app.core.adapter.ItemPickerAdapterHelper
import lib.app.core.adapter.ItemViewBinder
import m.a.a.j.p.BannerData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shanghai.panewsApp.com.customrvadapters.RefreshLoadingLayout
import shanghai.panewsApp.com.index.widgets.TodayReadCalendarView
import shanghai.panewsApp.com.widgets.CommonNoDataView
import shanghai.panewsApp.com.widgets.banner.BannerRelativeLayout
import shanghai.panewsApp.com.widgets.refresh.LoadMoreFooter
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** The older version's widgets on a screen of the app. */
@RunWith(RobolectricTestRunner::class)
class OldWidgetsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity; setup()
     * takes it through create, start and resume.
     */
    private val activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Runs everything already due on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : View> show(view: T): T {
        // The fixed 720 x 1280 size, followed by an idle, means measure and layout have run before
        // a test reads widths or sends touches; pullUp's y values, 900 down to 100, fall inside
        // this height.
        activity.addContentView(view, FrameLayout.LayoutParams(720, 1280))
        idle()
        return view
    }

    /** A list of texts, each row a TextView. */
    class TextBinder : ItemViewBinder() {
        /**
         * Each row is a bare TextView, and bind shows item.toString(), so a null item shows the
         * text null.
         */
        override fun createView(parent: ViewGroup): View = TextView(parent.context)

        override fun bind(item: Any?, position: Int) {
            (itemView as TextView).text = item.toString()
        }
    }

    /**
     * This member overload is chosen over the standard listOf whenever the argument is an
     * ArrayList<Any>; calls such as listOf(layout.loadingView) still reach the standard library.
     * Every item maps to TextBinder, whatever its type.
     */
    private fun listOf(items: ArrayList<Any>) = object : ItemPickerAdapterHelper<Any>(items) {
        override fun getBinderClass(item: Any?, position: Int) = TextBinder::class.java
    }

    private fun RefreshLoadingLayout.shown(): List<View> =
        listOfNotNull(errorView, loadingView, emptyView, refreshLayout).filter { it.visibility == View.VISIBLE }

    @Test
    fun aListShowsItsContentItsEmptyViewAndItsErrorWithRetry() {
        val layout = show(RefreshLoadingLayout(activity))
        val items = ArrayList<Any>()
        layout.setAdapter(listOf(items))
        val empty = CommonNoDataView(activity)
        layout.setEmptyView(empty)
        var refreshes = 0
        layout.setOnRefreshListener { refreshes++ }

        // With an empty adapter, a retry must show only the loading view and call the refresh
        // listener once.
        layout.retryLoad()
        assertEquals(listOf(layout.loadingView), layout.shown())
        assertEquals(1, refreshes)

        // The row is added and the adapter notified before finishRefreshWithContent, which must
        // then show the list itself.
        items += "Markets open higher"
        layout.adapter.notifyDataSetChanged()
        layout.finishRefreshWithContent()
        assertEquals(listOf(layout.refreshLayout), layout.shown())

        // The state given here must bring up only the view passed to setEmptyView.
        layout.setState(2)
        assertEquals(listOf<View>(empty), layout.shown())

        layout.finishRefreshWithError()
        assertEquals(listOf<View>(layout.errorView), layout.shown())
        // Clicking the error view retries, which is the second refresh.
        layout.errorView.performClick()
        assertEquals(2, refreshes)
    }

    private fun pullUp(layout: RefreshLoadingLayout) {
        // The drag runs at x 300 from y 900 to 100: a short first move, then a long one, so the
        // content is pulled upward past its end. All four events share time 0, and the idle runs
        // what the release posts.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 900f, MotionEvent.ACTION_MOVE to 850f,
                MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)) {
            layout.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 300f, y, 0))
        }
        idle()
    }

    @Test
    fun pullingUpLoadsMoreUntilTheLastPage() {
        val layout = show(RefreshLoadingLayout(activity))
        layout.setAdapter(listOf(arrayListOf("a1")))
        layout.setEnableLoadMore(true)
        var loads = 0
        layout.setOnLoadMoreListener { loads++ }

        pullUp(layout)
        assertEquals(1, loads)

        // Finishing with no argument must leave the footer showing its end text, and a second
        // identical pull must not call the listener again.
        layout.finishLoadMoreWithResult()
        // Looks among the refresh layout's direct children only; single() fails unless there is
        // exactly one LoadMoreFooter.
        val footer = (0 until layout.refreshLayout.childCount).map { layout.refreshLayout.getChildAt(it) }
            .filterIsInstance<LoadMoreFooter>().single()
        assertEquals("没有更多了", footer.text)
        pullUp(layout)
        assertEquals(1, loads)
    }

    @Test
    fun offlineARetryShowsTheErrorAndALoadMoreEndsWithoutAskingForData() {
        val layout = show(RefreshLoadingLayout(activity))
        layout.setAdapter(listOf(arrayListOf("a1")))
        layout.setEnableLoadMore(true)
        var requests = 0
        layout.setOnRefreshListener { requests++ }
        layout.setOnLoadMoreListener { requests++ }
        // The ConnectivityManager shadow now reports no active network, so the pull and the retry
        // must both end without calling either listener, and the retry must end on the error view.
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

        pullUp(layout)
        layout.retryLoad()

        assertEquals(listOf<View>(layout.errorView), layout.shown())
        assertEquals(0, requests)
    }

    /**
     * Only the title tells the cards apart.
     */
    private fun banner(title: String) = BannerData().apply { this.title = title; imageUrl = "" }

    @Test
    fun aBannerTurnsToItsNextCardFiveSecondsAfterEachTurnAndLoops() {
        val banner = show(BannerRelativeLayout(activity))
        banner.setData(listOf(banner("one"), banner("two"), banner("three")))
        assertEquals(0, banner.currentPosition)

        // The auto-turn fires only as the looper clock moves: 5 s takes card 0 to card 1, each
        // later step gets 6 s, and after the third card (index 2) the position wraps back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, banner.currentPosition)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(2, banner.currentPosition)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(0, banner.currentPosition)

        // There is one indicator ImageView per card; after the wrap, the first dot's drawable must
        // come from indicator_selected, which the shadow's createdFromResId records.
        val dots = banner.indicatorContainer
        assertEquals(3, dots.childCount)
        assertEquals(R.drawable.indicator_selected, shadowOf((dots.getChildAt(0) as ImageView).drawable).createdFromResId)
    }

    @Test
    fun aBannerOfOneCardNeitherTurnsNorShowsDots() {
        val banner = show(BannerRelativeLayout(activity))
        banner.setData(listOf(banner("one")))

        // Ten seconds covers two turn intervals, yet a single card must leave the pager on item 0
        // with no dots added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        assertEquals(0, banner.viewPager.currentItem)
        assertEquals(0, banner.indicatorContainer.childCount)
    }

    @Test
    fun theWeekStripReportsTheChosenDayAndMovesItsMarkerThere() {
        val calendar = show(TodayReadCalendarView(activity))
        calendar.bindAllDays()
        val chosen = ArrayList<String>()
        // The list collects every date the callback passes, so the later equality also proves the
        // tap reported exactly once.
        calendar.setDataCallBack { chosen += it }

        calendar.findViewById<View>(R.id.day_item3).performClick()
        // Lets any posted or timed work from the tap finish before the marker's text and offset
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val twoDaysAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }
        assertEquals(listOf(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(twoDaysAgo.time)), chosen)
        assertEquals(3, calendar.currentIndex)
        assertEquals(calendar.findViewById<TextView>(R.id.day_item3).text.toString(), calendar.getFloatText())
        // width / 7 is integer division before the multiplication by 2f: a 720 px strip gives 720
        // / 7 = 102, then 204f, which is the offset of the third day slot.
        assertEquals(calendar.weekLayout.width / 7 * 2f, calendar.floatLayout.translationX)
    }
}
