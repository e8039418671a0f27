/*
 * Starts screens of the older shanghai.panewsApp package directly by intent and checks them
 * against the base class's server. The screens covered are the deep-link router, the article web
 * page, an article loaded by id, the column list, the daily read list, search with history and the
 * share poster. Activities a screen starts are captured with shadowOf(...).nextStartedActivity and
 * then built by hand. Asynchronous loads are awaited with idleUntil or by idling the main looper
 * for a fixed time. Logins go through AccountScreens, and effects on the server are checked by
 * calling the API service directly.
 */
package shanghai.panewsApp.com

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.core.base.share.model.ShareInfo
import app.core.common.column.model.ColumnItem
import app.core.lib.search.SearchHistoryStore
import com.pa.news.bean.ReactionsReq
import com.pa.news.ui.common.login.AccountScreens
import com.pa.news.ui.common.login.StandInServerTest
import com.pa.news.ui.common.login.idleUntil
import common.app.core.config.ApiConfig
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import network.ApiServiceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shanghai.panewsApp.com.common.DistributionToActivity
import shanghai.panewsApp.com.customrvadapters.RefreshLoadingLayout
import shanghai.panewsApp.com.index.ArticleWebDetailActivity
import shanghai.panewsApp.com.index.TodayReadDetailActivity
import shanghai.panewsApp.com.index.widgets.ColumnTopView
import shanghai.panewsApp.com.index.widgets.TodayReadCalendarView
import shanghai.panewsApp.com.mine.UserLoginActivity
import shanghai.panewsApp.com.search.SearchMainActivity
import shanghai.panewsApp.com.social.widgets.ShareRollActivity
import shanghai.panewsApp.com.subject.ColumnListActivity

/** The older version's screens, each started by its intent, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OldScreensTest : StandInServerTest() {
    /**
     * A getter, so each use reads the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Only leaves are read: a ViewGroup contributes its children's texts, and a TextView its own
     * text.
     */
    private fun texts(view: View): List<String> = (view as? ViewGroup)?.let { group ->
        (0 until group.childCount).flatMap { texts(group.getChildAt(it)) }
    } ?: listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun anArticleLinkOpensTheArticlePageWhoseFollowLinkAsksForALoginOrFollowsTheColumn() {
        // An article deep link with article id a1 and push_open set to true.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("panews://article?article_id=a1&push_open=true"))
        // The link must resolve to DistributionToActivity.
        assertEquals(DistributionToActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        Robolectric.buildActivity(DistributionToActivity::class.java, Intent(app, DistributionToActivity::class.java)).setup()
        val router = Robolectric.buildActivity(DistributionToActivity::class.java, view).setup().get()
        // The router forwards the link and finishes itself.
        assertTrue(router.isFinishing)
        // The forwarded intent starts the article page, and isPushOpen shows that the push_open
        // flag was carried through.
        val activity = Robolectric.buildActivity(ArticleWebDetailActivity::class.java, shadowOf(router).nextStartedActivity).setup().get()
        assertTrue(activity.isPushOpen)
        val web = shadowOf(activity.webView)
        // The web view loaded the address buildArticleUrl forms from the configured base and a1.
        assertEquals(ArticleWebDetailActivity.buildArticleUrl(ApiConfig.articleBaseUrl, "a1"), web.lastLoadedUrl)
        // Fetching that address from the server returns a page with the article title and an
        // author-follow link for c1.
        val page = URL(web.lastLoadedUrl).readText()
        assertTrue(page.contains("Markets open higher") && page.contains("panews://author_follow?author_id=c1"))

        // Before login, the follow link opens the login screen instead of following.
        web.webViewClient.shouldOverrideUrlLoading(activity.webView, "panews://author_follow?author_id=c1")
        assertEquals(UserLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        AccountScreens(server).logIn("reader@example.com")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        web.webViewClient.shouldOverrideUrlLoading(activity.webView, "panews://author_follow?author_id=c1")
        // Once logged in, the same link follows c1, and the page's authtFollowSuccess script is
        // called back.
        idleUntil { web.lastEvaluatedJavascript == "javascript:authtFollowSuccess()" }
        // The server then reports c1 as followed.
        assertTrue(runBlocking { ApiServiceProvider.getApiService().getColumnsDetail("c1") }.isFocus)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The urls are comma-separated, and the first carries its own query with ampersands. The
        // expected split keeps a.png?w=1&h=2 whole and reads index=1 as the starting photo.
        web.webViewClient.shouldOverrideUrlLoading(activity.webView, "panews://imgclick?urls=https://img.example/a.png?w=1&h=2,https://img.example/b.png&index=1")
        val photos = shadowOf(activity).nextStartedActivity
        assertEquals(listOf("https://img.example/a.png?w=1&h=2", "https://img.example/b.png"), photos.getStringArrayListExtra("photo_images"))
        // The default of 0 makes the 1 prove the index was passed.
        assertEquals(1, photos.getIntExtra("photo_current_index", 0))
    }

    @Test
    fun anArticleInAnotherLanguageLoadsByItsIdWithTheUsersCollectAndLike() {
        AccountScreens(server).logIn("liker@example.com")
        runBlocking {
            // The article is favourited and reacted to beforehand, so its page loads with both
            // set.
            ApiServiceProvider.getApiService().putArticleFavorite("a4")
            ApiServiceProvider.getApiService().putReactions(ReactionsReq("article", "a4"))
        }
        // Only article_id is given, so the page fetches the article itself.
        val intent = Intent(app, ArticleWebDetailActivity::class.java).putExtra("article_id", "a4")
        val activity = Robolectric.buildActivity(ArticleWebDetailActivity::class.java, intent).setup().get()
        idleUntil { activity.article != null }
        assertEquals("市场高开", activity.article.title)
        assertEquals(View.VISIBLE, activity.bottomView.visibility)
        // Collect and like statuses are 1, and the like count is 1 from the single reaction put
        // above.
        assertEquals(listOf(1, 1, 1), activity.article.run { listOf(collectStatus, likeStatus, likeCount) })
    }

    @Test
    fun theColumnListLoadsTheColumnsPageByPageAndARowKeepsItsOwnFollow() {
        AccountScreens(server).logIn("columns@example.com")
        val activity = Robolectric.buildActivity(ColumnListActivity::class.java, Intent(app, ColumnListActivity::class.java)
            .putExtra("column_list_title", app.getString(R.string.special_column))).setup().get()
        // The first page holds 15 columns.
        idleUntil { activity.items.size == 15 }
        val list = activity.refreshLayout.recyclerView
        assertTrue(texts(list).contains("Market Notes"))

        val follow = (list.getChildAt(0) as ColumnTopView).followView
        // Follows the column in the first row, which is a ColumnTopView.
        follow.toggle()
        idleUntil { follow.isFollowing }
        // Rows are rebound from the adapter. The followed text surviving the rebind shows that the
        // row's follow state comes from its item.
        list.adapter!!.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("已关注", (list.getChildAt(0) as ColumnTopView).followView.followText.text.toString())
        // Calling the load-more listener directly loads the next page, which adds one column, the
        // sixteenth.
        activity.refreshLayout.loadMoreListener.onLoadMore()
        idleUntil { activity.items.size == 16 }
        assertEquals("Column 16", (activity.items.last() as ColumnItem).name)
    }

    @Test
    fun theDailyReadListChangesWithTheChosenDay() {
        val activity = Robolectric.buildActivity(TodayReadDetailActivity::class.java).setup().get()
        val list = activity.findViewById<RefreshLoadingLayout>(R.id.loading_area).recyclerView
        // The default day lists two items; choosing the second day item leaves one.
        idleUntil { list.adapter!!.itemCount == 2 }
        activity.findViewById<TodayReadCalendarView>(R.id.calendar_view).dayItem2.performClick()
        idleUntil { list.adapter!!.itemCount == 1 }
        assertTrue(texts(list).contains("Rate decision due today"))
    }

    @Test
    fun aSearchShowsWhatItFoundAndGoesIntoTheHistory() {
        val activity = Robolectric.buildActivity(SearchMainActivity::class.java).setup().get()
        val input = activity.findViewById<EditText>(R.id.search_input)
        input.setText("markets")
        // The search editor action submits the word as the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { texts(activity.window.decorView).contains("Markets open higher") }
        // Backing out of the results shows the history. After idling, both the store and the
        // history view hold the word.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("markets"), SearchHistoryStore.getHistory())
        assertTrue(texts(activity.findViewById(R.id.searchHistoryView)).contains("markets"))
    }

    @Test
    fun aShareScreenBuildsItsPosterAndSharesIt() {
        val info = ShareInfo().apply {
            title = "Flash 8"
            content = "<p>Rates are <b>up</b>.</p>"
            timestamp = 1714809600
            tags = arrayListOf("Markets", "Policy")
        }
        val intent = Intent(app, ShareRollActivity::class.java)
            .putExtra("share_data_bean", info).putExtra("article_web_url", "http://127.0.0.1/article.html?id=n8")
        val activity = Robolectric.buildActivity(ShareRollActivity::class.java, intent).setup().get()
        // Idling 600 ms lets the poster be built before its bitmap is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        val poster = activity.shareBitmap!!
        // The poster is as wide as the screen in pixels.
        assertEquals(activity.resources.displayMetrics.widthPixels, poster.width)
        // The poster was written to a non-empty file in the cache directory at sharePath.
        assertTrue(File(activity.cacheDir, activity.sharePath).length() > 0)

        activity.findViewById<View>(R.id.share_system).performClick()
        // The started intent is a chooser wrapping the send intent under EXTRA_INTENT.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        // The send intent streams the poster file as a PNG.
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("poster.png"))
    }
}
