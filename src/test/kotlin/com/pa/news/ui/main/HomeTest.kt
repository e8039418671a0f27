package com.pa.news.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.pa.news.R
import com.pa.news.bean.ArticleBean
import com.pa.news.ui.MainActivity
import com.pa.news.ui.common.TabEditFrag
import com.pa.news.ui.common.login.StandInServerTest
import com.pa.news.ui.common.login.idleUntil
import com.pa.news.ui.detail.ArticleDetailFrag
import com.pa.news.ui.main.home.HomeFrag
import com.pa.news.ui.main.home.chosen.ChosenFrag
import com.pa.news.ui.main.home.hot.HotFrag
import com.pa.news.ui.main.home.other.OtherChannelFrag
import com.pa.news.ui.mine.common.HookTextFrag
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Home tab of the main screen and its channel editor, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : StandInServerTest() {
    /**
     * Lazy, so the activity is built the first time a test touches host rather than when the test
     * object is constructed.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    /**
     * A getter, so each call reads the fragment manager as it is at that moment.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /**
     * Accepts null and gives an empty list for it, so callers can pass views that may be missing.
     */
    private fun allViews(view: View?): List<View> =
        listOfNotNull(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Every view carrying the id must be a TextView, otherwise the cast throws.
     */
    private fun texts(view: View?, id: Int) = allViews(view).filter { it.id == id }.map { (it as TextView).text.toString() }

    /**
     * Clicks the first view with the id whose parent also holds a tvName showing the text. This
     * ties an icon to the channel row it sits in.
     */
    private fun click(view: View?, id: Int, text: String) =
        allViews(view).first { it.id == id && text in texts(it.parent as View, R.id.tvName) }.performClick()

    /**
     * A page counts only when it is resumed and its view is attached to the window, which picks
     * out the page actually displayed.
     */
    private inline fun <reified F : Fragment> shown(parent: Fragment): F? =
        parent.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed && it.view?.isAttachedToWindow == true }

    /** The Home page once it shows its channels, with their titles. */
    private fun home(): Pair<HomeFrag, List<CommonPagerTitleView>> {
        lateinit var home: HomeFrag
        // home is assigned inside the condition once Main shows its Home page. The wait goes on
        // until the tab strip has built its title views.
        idleUntil {
            (host.childFragmentManager.primaryNavigationFragment as? MainFrag)?.let { shown<HomeFrag>(it) }?.also { home = it } != null &&
                allViews(home.mViewBind.magicIndicator).any { it is CommonPagerTitleView }
        }
        // The titles are returned in strip order for tests that click a channel by index.
        return home to allViews(home.mViewBind.magicIndicator).filterIsInstance<CommonPagerTitleView>()
    }

    private fun titles(home: HomeFrag) = allViews(home.mViewBind.magicIndicator).filterIsInstance<CommonPagerTitleView>()
        .flatMap { texts(it, R.id.title_text) }

    @Test
    fun theHomeTabShowsTheServersChannelsAndTheChosenFeedByPage() {
        val (home, _) = home()
        // Chosen and Hot come first, followed by the server's channels.
        assertEquals(listOf("Chosen", "Hot", "Markets", "Policy"), titles(home))
        lateinit var chosen: ChosenFrag
        val articles = { chosen.mViewBind.rcvCom.bindingAdapter.models.orEmpty().filterIsInstance<ArticleBean>().map { it.title } }
        // The feed is ready when it holds 15 articles and 19 items: the four header models plus
        // the 15 articles.
        idleUntil { shown<ChosenFrag>(home)?.also { chosen = it } != null && articles().size == 15 && chosen.mViewBind.rcvCom.bindingAdapter.itemCount == 19 }
        val list = chosen.mViewBind.rcvCom
        // The first four models are plain strings naming the header sections, in this order.
        assertEquals(listOf("top", "series", "columns", "recommend"), list.bindingAdapter.models!!.take(4))
        assertEquals("Flash 16", articles().first())
        // The first header row shows the channel shortcuts; the last two are Markets and Policy.
        assertEquals(listOf("Markets", "Policy"), texts(list.getChildAt(0), R.id.tvName).takeLast(2))
        // Of the three today-news slots, the first two show these titles and the third is blank.
        assertEquals(listOf("Markets open higher", "A week on chain", ""),
            listOf(R.id.tvTodayNews1, R.id.tvTodayNews2, R.id.tvTodayNews3).flatMap { texts(list.getChildAt(0), it) })

        // Scrolling to position 18, the last of 19 items, loads the next page: four more articles,
        // 19 in all.
        list.scrollToPosition(18)
        idleUntil { articles().size == 19 }
        assertEquals("A week on chain", articles().last())
        // A refresh goes back to the first page of 15 articles.
        chosen.mViewBind.page.refresh()
        idleUntil { articles().size == 15 }
    }

    @Test
    fun aChannelOnTheChosenPageOpensItsPageOfArticles() {
        val (home, _) = home()
        // Waits until the shortcuts row shows Policy before clicking it.
        idleUntil { shown<ChosenFrag>(home)?.mViewBind?.rcvCom?.let { texts(it, R.id.tvName).contains("Policy") } == true }
        val top = shown<ChosenFrag>(home)!!.mViewBind.rcvCom.getChildAt(0)
        (allViews(top).first { it is TextView && it.text == "Policy" }.parent as View).performClick()
        idleUntil { shown<OtherChannelFrag>(home)?.mViewBind?.rcvCom?.let { texts(it, R.id.tvTitle).size } == 2 }
        // Clicking Policy moves the pager to item 3, since the order is Chosen 0, Hot 1, Markets
        // 2, Policy 3.
        assertEquals(3, home.mViewBind.viewPager2.currentItem)
        // The Policy page lists its two articles in this order.
        assertEquals(listOf("Rate decision due today", "A week on chain"), texts(shown<OtherChannelFrag>(home)!!.mViewBind.rcvCom, R.id.tvTitle))
    }

    @Test
    fun aHookOfTheChosenPageOpensItsText() {
        val (home, _) = home()
        idleUntil { shown<ChosenFrag>(home)?.mViewBind?.rcvCom?.let { texts(it, R.id.tvName).contains("Newsletter") } == true }
        val top = shown<ChosenFrag>(home)!!.mViewBind.rcvCom.getChildAt(0)
        (allViews(top).first { it is TextView && it.text == "Newsletter" }.parent as View).performClick()
        // A hook opens a HookTextFrag as the host's primary page, not a page inside Home.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? HookTextFrag)?.view != null }
        val hook = (host.childFragmentManager.primaryNavigationFragment as HookTextFrag).mViewBind
        assertEquals("Newsletter", hook.titleTop.tvTitle.text.toString())
        // The hook's content container holds only this text, compared trimmed.
        assertEquals(listOf("The week's news by e-mail."),
            allViews(hook.contentContainer).filterIsInstance<TextView>().map { it.text.toString().trim() })
    }

    @Test
    fun anArticleOfTheChosenPageOpensItsDetail() {
        val (home, _) = home()
        lateinit var list: RecyclerView
        // lateinit list is assigned inside the condition once the feed has all 19 items.
        idleUntil { shown<ChosenFrag>(home)?.mViewBind?.rcvCom?.also { list = it }?.bindingAdapter?.itemCount == 19 }
        // Position 4 is the first article after the four header items; the list is scrolled there
        // so its view holder exists.
        list.scrollToPosition(4)
        idleUntil { list.findViewHolderForAdapterPosition(4) != null }
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // That first article, Flash 16, must appear as the detail page's title.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ArticleDetailFrag)?.view?.let { texts(it, R.id.tvTitle) } == listOf("Flash 16") }
    }

    @Test
    fun theHotPageListsTheWeeksArticlesByRank() {
        val (home, titles) = home()
        // titles[1] is the Hot tab.
        titles[1].performClick()
        // More than three rows must be present before the top three are read.
        idleUntil { (shown<HotFrag>(home)?.mViewBind?.rcvCom?.childCount ?: 0) > 3 }
        val list = shown<HotFrag>(home)!!.mViewBind.rcvCom
        assertEquals(listOf("1", "2", "3"), texts(list, R.id.tvNum).take(3))
        // "A week on chain", the most read, is older than a week.
        assertEquals(listOf("Flash 8", "Markets open higher", "Flash 16"), texts(list, R.id.tvContent).take(3))
        // Heat values follow the rank order.
        assertEquals(listOf("120", "120", "0"), texts(list, R.id.tvHot).take(3))
    }

    @Test
    fun theEditorMovesAChannelAndTheHomePageFollowsItsOrderOnTheChannelTapped() {
        val (before, channels) = home()
        // Visiting Markets (2) and then Policy (3) first makes sure both channel pages exist
        // before the editor reorders them.
        for (page in listOf(2, 3)) {
            channels[page].performClick()
            idleUntil { before.mViewBind.viewPager2.currentItem == page && shown<OtherChannelFrag>(before)?.mViewBind?.rcvCom?.childCount == 2 }
        }
        // ivAdd on Home opens the channel editor as the host's primary page.
        before.mViewBind.ivAdd.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is TabEditFrag }
        val editor = host.childFragmentManager.primaryNavigationFragment as TabEditFrag
        val list = editor.mViewBind.rcvCom
        // Three names: the My channels header plus two channels.
        idleUntil { texts(list, R.id.tvName).size == 3 }
        allViews(list).first { it.id == R.id.tvEdit }.performClick()
        // tvEdit turns on edit mode, which shows the cancel icons.
        idleUntil { allViews(list).any { it.id == R.id.ivCancel && it.isShown } }
        click(list, R.id.ivCancel, "Markets")
        // Cancelling Markets leaves Policy as the only channel under My channels, while Markets
        // stays listed in the names.
        idleUntil { texts(list, R.id.tvName) == listOf("My channels", "Policy", "Markets") }
        click(list, R.id.ivAdd, "Markets")
        // Adding Markets back puts it after Policy. The name list reads the same as before, so
        // this wait also requires that no add icon remains.
        idleUntil { texts(list, R.id.tvName) == listOf("My channels", "Policy", "Markets") && allViews(list).none { it.id == R.id.ivAdd } }

        // Tapping the Markets name leaves the editor and returns to the main destination.
        allViews(list).first { it is TextView && it.text == "Markets" }.performClick()
        idleUntil { host.navController.currentDestination!!.id == R.id.nav_main }
        // Home is looked up again because a new page instance may now be showing.
        val home = home().first
        assertEquals(listOf("Chosen", "Hot", "Policy", "Markets"), titles(home))
        // The tapped channel, now at index 3, is the one opened, and it shows its own two
        // articles.
        idleUntil { home.mViewBind.viewPager2.currentItem == 3 && shown<OtherChannelFrag>(home)?.mViewBind?.rcvCom?.childCount == 2 }
        assertEquals(listOf("Markets open higher", "A week on chain"), texts(shown<OtherChannelFrag>(home)!!.mViewBind.rcvCom, R.id.tvTitle))
    }
}
