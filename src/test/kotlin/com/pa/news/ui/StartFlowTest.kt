/*
 * Drives the launcher and the main screen under Robolectric: the privacy agreement, the intro
 * pager, the intro's skip and last-page exits, and the main screen's tabs. Work posted to the main
 * looper runs only when idle() drains it. So each step that navigates or posts idles before the
 * next assertion. An exit from the intro is checked by taking the intent the launcher started from
 * the shadow application and launching MainActivity with that intent.
 */
package com.pa.news.ui

import android.content.Intent
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.pa.news.R
import com.pa.news.app.utils.CacheUtil
import com.pa.news.databinding.FragMainBinding
import com.pa.news.ui.main.MainFrag
import com.pa.news.ui.start.StartActivity
import com.pa.news.ui.start.video.StartVideoFrag
import com.pa.news.ui.start.video.child.StartVideoChildFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() takes the activity through create, start and resume before the looper is drained.
     */
    private fun startLauncher(): StartActivity =
        Robolectric.buildActivity(StartActivity::class.java).setup().get().also { idle() }

    /**
     * Null while the nav host's container holds no fragment, as it does before the agreement is
     * accepted.
     */
    private fun StartActivity.intro(): StartVideoFrag? =
        supportFragmentManager.findFragmentById(R.id.navHostFragment) as StartVideoFrag?

    private fun StartActivity.click(id: Int) = window.decorView.findViewById<View>(id).performClick().also { idle() }

    /**
     * Jumps straight to page 3 instead of playing the videos, then leaves through that page's
     * goToNext.
     */
    @Test
    fun firstRunAsksForThePrivacyAgreementThenShowsTheIntroWhoseLastPageLeadsToTheMainScreen() {
        val launcher = startLauncher()
        assertNull(launcher.intro())
        launcher.click(R.id.userAgreementYes)

        val intro = launcher.intro()!!
        val pager = intro.mViewBind.viewPager2
        assertEquals(4, pager.adapter!!.itemCount)
        pager.setCurrentItem(3, false)
        idle()
        // The last page is picked by its title, not by its place in the fragment list.
        val lastPage = intro.childFragmentManager.fragments.filterIsInstance<StartVideoChildFrag>()
            .single { it.mViewBind.tvTitle.text == app.getString(R.string.start_video_title4) }
        lastPage.mViewBind.goToNext.performClick()

        assertFalse(CacheUtil.isFirst())
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The started intent must carry FLAG_ACTIVITY_NEW_TASK as well as name MainActivity.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(launcher.isFinishing)
        assertMainScreenWithTabs(next)
    }

    @Test
    fun laterStartGoesStraightToTheMainScreen() {
        // Set before the launcher is built, so the launcher reads a finished first run.
        CacheUtil.setFirst(false)
        val launcher = startLauncher()
        assertNull(launcher.window.decorView.findViewById<View>(R.id.userAgreementYes))
        assertTrue(launcher.isFinishing)
        assertMainScreenWithTabs(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun decliningThePrivacyAgreementClosesTheLauncherAndTheIntroStillWaits() {
        val launcher = startLauncher()
        launcher.click(R.id.userAgreementNo)
        assertTrue(launcher.isFinishing)
        assertNull(launcher.intro())
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(CacheUtil.isFirst())
    }

    @Test
    fun skippingTheIntroEndsTheFirstRun() {
        val launcher = startLauncher()
        launcher.click(R.id.userAgreementYes)
        launcher.intro()!!.mViewBind.skip.performClick()
        assertFalse(CacheUtil.isFirst())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun anIntroPageWhoseVideoEndsHandsOnToTheNextPage() {
        val launcher = startLauncher()
        launcher.click(R.id.userAgreementYes)
        val intro = launcher.intro()!!
        val first = intro.childFragmentManager.fragments.filterIsInstance<StartVideoChildFrag>()
            .single { it.mViewBind.tvTitle.text == app.getString(R.string.start_video_title1) }
        // StartVideoFrag's handler ignores the argument and moves from page 0 to index + 1 = 1.
        first.onCompleted!!.invoke(0)
        idle()
        assertEquals(1, intro.mViewBind.viewPager2.currentItem)
    }

    @Test
    fun aTabOfTheMainScreenShowsItsPageAndIsTheOnlyOneMarked() {
        // MainActivity is built on its own, with no launcher in front of it.
        val main = mainFrag(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val tabs = tabs(main.mViewBind)
        tabs[3].first.performClick()
        idle()
        assertEquals(3, main.mViewBind.viewPager2.currentItem)
        val selected = app.getColor(R.color.main_tab_selected)
        // Only the fourth tab, index 3, may carry the selected colour.
        assertEquals(listOf(false, false, false, true, false), tabs.map { it.second.currentTextColor == selected })
    }

    /**
     * Expects five tabs titled home, news, depth, calendar and mine, in that order, and five pager
     * pages to match them.
     */
    private fun assertMainScreenWithTabs(intent: Intent) {
        val main = mainFrag(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
        assertEquals(
            listOf(R.string.main_tab_home, R.string.main_tab_news, R.string.main_tab_depth, R.string.main_tab_calendar, R.string.main_tab_mine)
                .map { app.getString(it) },
            tabs(main.mViewBind).map { it.second.text.toString() }
        )
        assertEquals(5, main.mViewBind.viewPager2.adapter!!.itemCount)
    }

    /**
     * Idles first, so the nav graph has reached nav_main before the primary navigation fragment is
     * read.
     */
    private fun mainFrag(activity: MainActivity): MainFrag {
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertEquals(R.id.nav_main, host.navController.currentDestination!!.id)
        return host.childFragmentManager.primaryNavigationFragment as MainFrag
    }

    /** The tab bar's tabs and the title each shows. */
    private fun tabs(binding: FragMainBinding): List<Pair<CommonPagerTitleView, TextView>> =
        allViews(binding.magicIndicator).filterIsInstance<CommonPagerTitleView>()
            .map { it to allViews(it).filterIsInstance<TextView>().single() }

    /**
     * Depth-first, each parent before its children, with the root included.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())
}
