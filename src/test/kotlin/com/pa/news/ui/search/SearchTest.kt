/*
 * Exercises the search screens reached from Home's buttons: word search across the result tabs,
 * the search history, article sorting, following a found column and the streamed AI answer.
 * Helpers find Home inside MainFrag, open search, submit a word and switch result tabs. Results
 * come back asynchronously, so each helper waits with screens.until. Results are read as the shown
 * texts of one view id, so hidden views do not count. searches() counts the article-search
 * requests the server logged, which lets a test show whether a request was sent. The h800dp
 * qualifier runs the screens at 800dp tall.
 */
package com.pa.news.ui.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pa.news.R
import com.pa.news.ui.common.login.AccountScreens
import com.pa.news.ui.common.login.StandInServerTest
import com.pa.news.ui.main.MainFrag
import com.pa.news.ui.main.home.HomeFrag
import com.pa.news.ui.search.ai.SearchAiFrag
import com.pa.news.ui.search.hot.SearchFrag
import com.pa.news.ui.search.hot.SearchNormalChildFrag
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import network.ApiServiceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search and the AI search, reached from the Home tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class SearchTest : StandInServerTest() {
    private val screens = AccountScreens(server)

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: listOf())

    /**
     * Keeps only views with the id that are shown; every such view is cast to TextView.
     */
    private fun texts(view: View, id: Int) = allViews(view).filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }

    private fun home(): HomeFrag {
        // Home is a child fragment of MainFrag, not a navigation destination, so it is looked up
        // there until its view exists.
        var home: HomeFrag? = null
        screens.until {
            home = (screens.page<androidx.fragment.app.Fragment>() as? MainFrag)?.childFragmentManager?.fragments?.filterIsInstance<HomeFrag>()?.firstOrNull()
            home?.view != null
        }
        return home!!
    }

    /** The search screen, opened from Home's search button. */
    private fun openSearch(): SearchFrag {
        home().mViewBind.btnSearch.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_search }
        return screens.page()
    }

    private fun search(frag: SearchFrag, word: String) {
        // The word is set as typed, without trimming, so blank input reaches the screen unchanged.
        frag.mViewBind.etSearch.setText(word)
        frag.mViewBind.btnSearch.performClick()
    }

    /** The result page shown once [tab] (0 articles, 1 flash news, 2 columns, 3 series) is chosen. */
    private fun resultPage(frag: SearchFrag, tab: Int): SearchNormalChildFrag {
        // Waits until the pager has a width, so the indicator's titles are laid out before one is
        // clicked by index.
        screens.until { frag.mViewBind.viewPager2.width > 0 }
        // Title views are taken in tree order, which the tab numbering in the comment above
        // follows.
        allViews(frag.mViewBind.magicIndicator).filterIsInstance<CommonPagerTitleView>()[tab].performClick()
        var page: SearchNormalChildFrag? = null
        screens.until {
            // The pager keeps several child pages, so the page chosen is the resumed one whose
            // view is shown. The wait also requires the pager to have moved to the tab.
            page = frag.childFragmentManager.fragments.filterIsInstance<SearchNormalChildFrag>().firstOrNull { it.isResumed && it.view?.isShown == true }
            page != null && frag.mViewBind.viewPager2.currentItem == tab
        }
        return page!!
    }

    /**
     * Counted under the list's own lock, as the server may add entries while the test reads. Each
     * entry's :call begins with method and path.
     */
    private fun searches() = synchronized(server.requests) { server.requests.count { it[":call"]!!.startsWith("POST /search/articles") } }

    @Test
    fun aWordSearchedShowsItsArticlesColumnsAndSeriesEachOpeningItsPage() {
        val frag = openSearch()
        search(frag, "chain")
        val articles = resultPage(frag, 0).mViewBind.rcvCom
        screens.until { texts(articles, R.id.tvTitle) == listOf("A week on chain") }
        val columns = resultPage(frag, 2).mViewBind.rcvCom
        screens.until { texts(columns, R.id.tvName) == listOf("Chain Watch") }
        val series = resultPage(frag, 3).mViewBind.rcvCom
        screens.until { texts(series, R.id.tvTitle) == listOf("Chain basics") }
        // The series row's background image is its click target and opens the series detail.
        allViews(series).first { it.id == R.id.ivBg }.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_series_detail }
    }

    @Test
    fun aWordSearchedJoinsTheHistoryWhichClearsAndAnEmptySearchIsNotSent() {
        val frag = openSearch()
        val before = searches()
        // A blank word: after pending work runs, the result view stays hidden and the request
        // count is unchanged.
        search(frag, "  ")
        screens.until { true }
        assertFalse(frag.mViewBind.vSearchResult.isShown)
        assertEquals(before, searches())
        search(frag, "markets")
        // The count rising and the results showing prove the non-blank word was sent.
        screens.until { searches() > before && frag.mViewBind.vSearchResult.isShown }
        frag.mViewBind.btnBack.performClick()
        val landing = frag.mViewBind.rcvHotRecommend
        // Back on the landing list, the history header comes first and the word just searched
        // follows it.
        screens.until { texts(landing, R.id.tvHotWords).take(2) == listOf("Search history", "markets") }
        // Clicking the header clears the history, so the header disappears.
        allViews(landing).first { it.id == R.id.tvHotWords && (it as TextView).text == "Search history" }.performClick()
        screens.until { "Search history" !in texts(landing, R.id.tvHotWords) }
    }

    @Test
    fun theArticlesSortByHitsOrByTime() {
        val frag = openSearch()
        // "e" matches both articles. The default order puts the chain article first, and the time
        // sort reverses the pair.
        search(frag, "e")
        val articles = resultPage(frag, 0).mViewBind.rcvCom
        screens.until { texts(articles, R.id.tvTitle).take(2) == listOf("A week on chain", "Markets open higher") }
        frag.mViewBind.btnSortTime.performClick()
        screens.until { texts(articles, R.id.tvTitle).take(2) == listOf("Markets open higher", "A week on chain") }
    }

    @Test
    fun aColumnFoundIsFollowedFromItsRowOnceLoggedIn() {
        screens.logIn("searcher@example.com")
        val frag = openSearch()
        search(frag, "chain")
        val columns = resultPage(frag, 2).mViewBind.rcvCom
        // The row's button reads Subscribe before the follow and Subscribed after it.
        screens.until { texts(columns, R.id.btnSubscribe) == listOf("Subscribe") }
        allViews(columns).first { it.id == R.id.btnSubscribe }.performClick()
        screens.until { texts(columns, R.id.btnSubscribe) == listOf("Subscribed") }
        // The server's followed columns are then exactly c2, the column found.
        assertEquals(listOf("c2"), runBlocking { ApiServiceProvider.getApiService().getFollowColumnList() }.map { it.column.id })
    }

    @Test
    fun theAiAnswersAQuestionAsItStreamsWithTheArticlesItDrewOn() {
        home().mViewBind.btnAiSearch.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_search_ai }
        val ai = screens.page<SearchAiFrag>()
        // Submitting with an empty box adds no item to the list.
        ai.mViewBind.btnSearch.performClick()
        assertEquals(0, ai.mViewBind.rcvCom.adapter!!.itemCount)
        ai.mViewBind.etSearch.setText("Why did tech shares rise?")
        ai.mViewBind.btnSearch.performClick()
        val list = ai.mViewBind.rcvCom
        // tvAiWords holds both the question and the streamed answer. Texts are trimmed before
        // comparing.
        screens.until { texts(list, R.id.tvAiWords).map { it.trim() } == listOf("Why did tech shares rise?", "Tech shares led the gains.") }
        // The answer lists the article it drew on by title and its column by name.
        screens.until { texts(list, R.id.tvTitle) == listOf("Markets open higher") && "Market Notes" in texts(list, R.id.tvName) }
        assertTrue(allViews(list).first { it.id == R.id.ivLike }.isShown)
    }
}
