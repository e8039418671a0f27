/*
 * Tests the News and Depth tabs of the main screen. Each test builds a fresh MainActivity through
 * openTab, clicks a main tab and waits for that tab's page. It then checks the sub-tab titles from
 * the server, the list on the resumed child page, paging, the important-only switch, an empty
 * category and the selected tab colour. Each sub-tab title view is paired with its single
 * TextView, so a test can click the tab and read its label or colour.
 */
package com.pa.news.ui.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pa.news.R
import com.pa.news.ui.MainActivity
import com.pa.news.ui.common.login.StandInServerTest
import com.pa.news.ui.common.login.idleUntil
import com.pa.news.ui.main.depth.DepthFrag
import com.pa.news.ui.main.depth.child.DepthChildFrag
import com.pa.news.ui.main.news.NewsFrag
import com.pa.news.ui.main.news.child.NewsChildFrag
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The News and Depth tabs of the main screen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NewsDepthTest : StandInServerTest() {
    /**
     * Depth-first and pre-order, so results follow layout order.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    /** The sub-tabs of [indicator] and the title each shows. */
    private fun titles(indicator: MagicIndicator) = allViews(indicator).filterIsInstance<CommonPagerTitleView>()
        .map { it to allViews(it).filterIsInstance<TextView>().single() }

    /**
     * Every view with the id must be a TextView, otherwise the cast throws.
     */
    private fun texts(view: View, id: Int) = allViews(view).filter { it.id == id }.map { (it as TextView).text.toString() }

    /** Clicks the main tab [index] and returns its page once it is shown. */
    private inline fun <reified F : Fragment> openTab(index: Int): F {
        // A new activity on every call, so each test starts from the main screen.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling once lets the nav host put MainFrag in place as its primary navigation fragment
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val main = host.childFragmentManager.primaryNavigationFragment as MainFrag
        titles(main.mViewBind.magicIndicator)[index].first.performClick()
        // single() below fails if the main page ever holds two pages of that type.
        idleUntil { main.childFragmentManager.fragments.any { it is F } }
        return main.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** The page [parent]'s pager shows. */
    private inline fun <reified F : Fragment> shown(parent: Fragment): F? =
        parent.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed }

    /**
     * Gives 0 for a missing list or adapter, so waits can poll before the page exists.
     */
    private fun itemCount(list: RecyclerView?) = list?.adapter?.itemCount ?: 0

    @Test
    fun theNewsTabShowsTheServersCategoriesAndFlashNewsByPageAndAnEmptyCategory() {
        val news = openTab<NewsFrag>(1)
        idleUntil { titles(news.mViewBind.magicIndicator).size == 2 }
        // Only two categories come from the server: Flash and Markets.
        assertEquals(listOf("Flash", "Markets"), titles(news.mViewBind.magicIndicator).map { it.second.text.toString() })

        idleUntil { itemCount(shown<NewsChildFrag>(news)?.mViewBind?.rcvCom) > 0 }
        val list = shown<NewsChildFrag>(news)!!.mViewBind.rcvCom
        // The first page holds 15 flash items, newest first.
        assertEquals(15, itemCount(list))
        assertEquals("Flash 16", texts(list, R.id.tvTitle).first())
        list.scrollToPosition(14)
        // Scrolling to the last item, position 14, loads one more item, making 16.
        idleUntil { itemCount(list) == 16 }
        list.scrollToPosition(15)
        // Scrolling to position 15 brings the oldest item, Flash 1, into view.
        idleUntil { texts(list, R.id.tvTitle).contains("Flash 1") }

        titles(news.mViewBind.magicIndicator)[1].first.performClick()
        // The second category has no items, so its page shows the empty-state image.
        idleUntil { shown<NewsChildFrag>(news)?.mViewBind?.page?.findViewById<View>(R.id.emptyImg) != null }
    }

    @Test
    fun theImportantOnlySwitchKeepsOnlyTheImportantFlashNews() {
        val news = openTab<NewsFrag>(1)
        idleUntil { itemCount(shown<NewsChildFrag>(news)?.mViewBind?.rcvCom) > 0 }
        val child = shown<NewsChildFrag>(news)!!
        // The switch filters the already shown list, leaving only the important item.
        child.mViewBind.rollTopCheckBox.performClick()
        idleUntil { itemCount(child.mViewBind.rcvCom) == 1 }
        assertEquals(listOf("Flash 8"), texts(child.mViewBind.rcvCom, R.id.tvTitle))
    }

    @Test
    fun theDepthTabShowsEachCategorysArticlesAndMarksTheOneShown() {
        val depth = openTab<DepthFrag>(2)
        idleUntil { itemCount(shown<DepthChildFrag>(depth)?.mViewBind?.rcvCom) > 0 }
        val titles = titles(depth.mViewBind.magicIndicator)
        // Depth has its own categories, separate from the News ones.
        assertEquals(listOf("Markets", "Policy"), titles.map { it.second.text.toString() })
        assertEquals(listOf("Markets open higher", "A week on chain"), texts(shown<DepthChildFrag>(depth)!!.mViewBind.rcvCom, R.id.tvTitle))

        titles[1].first.performClick()
        // After the second tab is clicked, its page lists only its own article.
        idleUntil { shown<DepthChildFrag>(depth)?.let { texts(it.mViewBind.rcvCom, R.id.tvTitle) } == listOf("A week on chain") }
        val selected = depth.requireContext().getColor(R.color.main_tab_selected)
        // Only the title of the shown category takes the selected colour: false for the first tab,
        // true for the second.
        assertEquals(listOf(false, true), titles.map { it.second.currentTextColor == selected })
    }
}
