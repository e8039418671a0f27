/*
 * Exercises the settings pages of a fresh MainActivity against the NewsServer: nick and avatar
 * edits, language, dark mode, image cache, version check, agreement text and logout, plus the
 * hot-list home-screen widget. Tests navigate straight to a destination id, click, wait with
 * screens.until, and compare the page with what the server holds or received. The widget test
 * reaches Robolectric's widget bookkeeping by reflection instead.
 */
package com.pa.news.ui.common.settings

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.bumptech.glide.Glide
import com.pa.news.R
import com.pa.news.app.utils.CacheUtil
import com.pa.news.appwidget.HotWidgetProvider
import com.pa.news.ui.common.login.AccountScreens
import com.pa.news.ui.common.login.StandInServerTest
import com.pa.news.ui.common.settings.dark_mode.DarkMode
import com.pa.news.ui.common.settings.dark_mode.DarkModeSetFrag
import com.pa.news.ui.common.settings.user_info.EditUserNameFrag
import com.pa.news.ui.common.settings.user_info.UserInfoFrag
import com.pa.news.ui.mine.common.HookTextFrag
import com.zalrabex.base_lib.App
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import network.ApiServiceProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SettingsTest : StandInServerTest() {
    private val screens = AccountScreens(server)

    private fun settings(): SettingsFrag {
        screens.nav.navigate(R.id.nav_setting)
        screens.until { screens.nav.currentDestination?.id == R.id.nav_setting }
        return screens.page()
    }

    /** Confirms the hint dialog showing now. */
    private fun confirm() {
        // Waits for the dialog's tvContent, then presses tvRight in the same parent, so only that
        // dialog's confirm is clicked.
        screens.until { screens.activity.findViewById<View>(R.id.tvContent) != null }
        (screens.activity.findViewById<View>(R.id.tvContent).parent as View).findViewById<View>(R.id.tvRight).performClick()
    }

    /**
     * Reads the profile back from the server rather than the cache, so an edit is shown to be
     * saved remotely.
     */
    private fun serverProfile() = runBlocking { ApiServiceProvider.getApiService().getUserInfo() }.profile

    @Test
    fun aNickIsSavedOnTheServerAndShownOnTheProfileWhileAnEmptyOneIsRefused() {
        screens.logIn("nick@example.com")
        settings().mViewBind.itemProfile.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_user_info }
        screens.page<UserInfoFrag>().mViewBind.lltNickName.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_user_edit }
        val edit = screens.page<EditUserNameFrag>()
        assertEquals("nick", edit.mViewBind.etNickName.text.toString())

        // Spaces alone count as empty: the nick_empty toast shows and the page stays on
        // nav_user_edit.
        edit.mViewBind.etNickName.setText("  ")
        edit.mViewBind.includeTop.tvRight.performClick()
        screens.until { ShadowToast.getTextOfLatestToast() == App.app.getString(R.string.nick_empty) }
        assertEquals(R.id.nav_user_edit, screens.nav.currentDestination?.id)

        edit.mViewBind.etNickName.setText("Morning Reader")
        edit.mViewBind.includeTop.tvRight.performClick()
        // Saving a real nick leaves the edit page; both the profile's label and the server's copy
        // must show it.
        screens.until { screens.nav.currentDestination?.id == R.id.nav_user_info }
        screens.until { screens.page<UserInfoFrag>().mViewBind.tvNickName.text == "Morning Reader" }
        assertEquals("Morning Reader", serverProfile().name)
    }

    @Test
    fun anAvatarFromTheAlbumIsUploadedAndSetOnTheProfile() {
        screens.logIn("avatar@example.com")
        shadowOf(App.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The four bytes written here are the ones the uploaded avatar must give back at the end.
        val image = File(App.app.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        screens.nav.navigate(R.id.nav_user_info)
        screens.until { screens.nav.currentDestination?.id == R.id.nav_user_info }
        screens.page<UserInfoFrag>().mViewBind.lltHead.performClick()
        screens.until { screens.activity.findViewById<View>(R.id.btnAlbum) != null }
        screens.activity.findViewById<View>(R.id.btnAlbum).performClick()
        screens.until { shadowOf(screens.activity).peekNextStartedActivityForResult() != null }
        // The activity started for a result is answered with RESULT_OK and the file's Uri, as a
        // gallery app would return a choice.
        val pick = shadowOf(screens.activity).nextStartedActivityForResult
        shadowOf(screens.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))

        screens.until { CacheUtil.getUser()?.profile?.avatar != null }
        val avatar = serverProfile().avatar!!
        assertEquals(avatar, CacheUtil.getUser()?.profile?.avatar)
        // The avatar URL held in both the cache and the server is fetched, and its bytes must
        // match the file's four exactly.
        assertArrayEquals(image.readBytes(), URL(avatar).readBytes())
    }

    @Test
    fun aLanguageChosenIsSentWithTheNextRequest() {
        settings().mViewBind.itemLanguageSetting.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_language_set }
        val list = screens.activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcvCom)
        screens.until { list.childCount == 5 }
        // The fourth of the five rows; the assertion below ties it to the ja tag.
        list.getChildAt(3).performClick()

        runBlocking { ApiServiceProvider.getApiService().getHomeTabArticles() }
        // Any later request carries the choice in its pa-accept-language header.
        assertEquals("ja", server.requests.last()["pa-accept-language"])
    }

    @Test
    fun darkModeChosenIsTheNightModeTheAppApplies() {
        settings().mViewBind.itemDarkMode.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_dart_mode_set }
        val page = screens.page<DarkModeSetFrag>()
        page.mViewBind.switchSysMode.performClick()
        page.mViewBind.itemDarkMode.performClick()

        // Checked both in CacheUtil and in AppCompatDelegate's process-wide default, which is what
        // the app applies.
        assertEquals(DarkMode.DARK, CacheUtil.getDarkMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun theImageCacheIsClearedOnceConfirmed() {
        Glide.tearDown() // Glide is one per process: an earlier test's holds another app's cache folder
        // 2048 bytes in Glide's photo cache give the storage line a size to change from.
        val cached = File(Glide.getPhotoCacheDir(App.app), "cached.0").apply { writeBytes(ByteArray(2048)) }
        val page = settings()
        screens.until { page.mViewBind.tvStorageValue.text.isNotEmpty() }
        // The text shown before clearing; any other text afterwards marks the clear as done.
        val full = page.mViewBind.tvStorageValue.text

        page.mViewBind.itemStorage.performClick()
        confirm()
        screens.until { page.mViewBind.tvStorageValue.text != full }
        assertFalse(cached.exists())
    }

    @Test
    fun theVersionCheckSaysThisIsTheLatestUntilTheServerHasANewerOne() {
        // With versionCode 1 the check ends in the is_newest_version toast; with 2 it shows the
        // update's content instead.
        server.appUpdate.addProperty("versionCode", 1)
        val page = settings()
        page.mViewBind.itemAppVersion.performClick()
        screens.until { ShadowToast.getTextOfLatestToast() == App.app.getString(R.string.is_newest_version) }

        server.appUpdate.addProperty("versionCode", 2)
        server.appUpdate.addProperty("content", "Faster lists")
        // Advances the main looper's clock by one second, running anything delayed until then,
        // before the second click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.mViewBind.itemAppVersion.performClick()
        screens.until { screens.activity.findViewById<TextView>(R.id.tvContent)?.text == "Faster lists" }
    }

    @Test
    fun theAgreementPagesShowTheServersCurrentTextAndTheirArrowGoesBack() {
        settings().mViewBind.itemPrivacyPolicy.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_hook_web }
        val page = screens.page<HookTextFrag>()
        screens.until { page.mViewBind.contentContainer.childCount == 1 }
        // The shown text is trimmed before comparing, so surrounding whitespace does not matter.
        assertEquals("We keep only what the app needs to work.", (page.mViewBind.contentContainer.getChildAt(0) as TextView).text.trim().toString())

        page.mViewBind.titleTop.ivBack.performClick()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_setting }
    }

    @Test
    fun theHotWidgetListsTheWeeksMostReadArticlesFirstThenTheNewest() {
        val widgets = shadowOf(AppWidgetManager.getInstance(App.app))
        val id = widgets.createWidget(HotWidgetProvider::class.java, R.layout.widget_hot)
        val info = ReflectionHelpers.getField<Map<Int, Any>>(widgets, "widgetInfos").getValue(id)
        val laidOut = ReflectionHelpers.getField<RemoteViews?>(info, "lastRemoteViews")
        // lastRemoteViews is read by reflection; the wait ends once the provider has pushed
        // RemoteViews other than those laid at creation.
        screens.until { ReflectionHelpers.getField<RemoteViews?>(info, "lastRemoteViews") !== laidOut }

        // A launcher lays the widget in its host view, where the list's items are applied.
        val host = AppWidgetHostView(App.app)
        // Applying the RemoteViews inflates them into a host view, which gives a real ListView
        // whose adapter builds the rows.
        val list = ReflectionHelpers.getField<RemoteViews>(info, "lastRemoteViews").apply(App.app, host)
            .findViewById<ListView>(R.id.widget_hot_list)
        val titles = (0 until 3).map {
            // A null convertView makes the adapter build each of the first three rows fresh.
            list.adapter.getView(it, null, list).findViewById<TextView>(R.id.widget_hot_item_title).text.toString()
        }
        assertEquals(listOf("Flash 8", "Markets open higher", "Flash 16"), titles)
    }

    @Test
    fun loggingOutAfterConfirmingEndsTheSession() {
        screens.logIn("leaving@example.com")
        // Logout asks first; confirm() presses the dialog's right button, after which the app must
        // return to nav_main logged out.
        settings().mViewBind.tvLogout.performClick()
        confirm()
        screens.until { screens.nav.currentDestination?.id == R.id.nav_main }
        assertFalse(CacheUtil.isLogin())
    }
}
