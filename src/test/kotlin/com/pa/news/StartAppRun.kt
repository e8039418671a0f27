/*
 * Drives a first launch and a later launch under Robolectric's native graphics, so drawing a
 * window into a bitmap gives real pixels. Clicks and pager moves act directly on views and
 * fragments found through their bindings. Robolectric only records started activities, so
 * openStartedMain builds each MainActivity from the intent the launcher recorded. shoot idles and
 * draws the whole window. settle waits on the OkHttp dispatcher shared through RetrofitHolder, so
 * tab screenshots show loaded data.
 */
package com.pa.news

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.ui.MainActivity
import com.pa.news.ui.common.login.StandInServerTest
import com.pa.news.ui.main.MainFrag
import com.pa.news.ui.start.StartActivity
import com.pa.news.ui.start.video.StartVideoFrag
import com.pa.news.ui.start.video.child.StartVideoChildFrag
import network.RetrofitHolder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a user does, under Robolectric, against the stand-in server: the launcher on a first run
 * (privacy agreement, intro, main screen), then on a later run, whose main screen's tabs it goes through. Writes a
 * PNG of each screen it passes to target/screens.
 * Run it alone: mvn -B -ntp -o test -Dtest=StartAppRun
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppRun : StandInServerTest() {
    private val screens = File("target/screens").apply { mkdirs() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread until the requests it makes are answered (5 s at most). */
    private fun settle() {
        val calls = RetrofitHolder.holder.value.okHttpClient.value.dispatcher
        var quiet = 0
        // Runs at most 100 rounds with 50 ms sleeps, about 5 s. It returns after five rounds in a
        // row with no running call, and any running call resets the count: calls busy in rounds 1
        // to 3 end it at round 8.
        repeat(100) {
            // Idling each round handles answers that background threads posted back to the main
            // thread.
            idle()
            quiet = if (calls.runningCallsCount() == 0) quiet + 1 else 0
            if (quiet == 5) return
            Thread.sleep(50)
        }
    }

    private fun shoot(activity: Activity, name: String) {
        // Runs pending layout and drawing work first, so the capture matches the current state.
        idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun openStartedMain(): MainActivity {
        // nextStartedActivity also removes the intent from the queue, so each call takes the next
        // recorded launch.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun firstRunThenLaterRun() {
        val launcher = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        shoot(launcher, "1-first-run-privacy-agreement")
        launcher.window.decorView.findViewById<View>(R.id.userAgreementYes).performClick()
        shoot(launcher, "2-first-run-intro")
        val intro = launcher.supportFragmentManager.findFragmentById(R.id.navHostFragment) as StartVideoFrag
        // Jumps without animation to the fourth and last intro page.
        intro.mViewBind.viewPager2.setCurrentItem(3, false)
        shoot(launcher, "3-first-run-intro-last-page")
        intro.childFragmentManager.fragments.filterIsInstance<StartVideoChildFrag>()
            .single { it.mViewBind.tvTitle.text == launcher.getString(R.string.start_video_title4) }
            .mViewBind.goToNext.performClick()
        shoot(openStartedMain(), "4-first-run-main-screen")

        // The second launch skips the agreement only if the first run was recorded.
        check(!CacheUtil.isFirst())
        Robolectric.buildActivity(StartActivity::class.java).setup()
        val main = openStartedMain()
        val tabs = ((main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MainFrag).mViewBind.viewPager2
        for (tab in 0 until tabs.adapter!!.itemCount) {
            tabs.setCurrentItem(tab, false)
            settle()
            shoot(main, "${5 + tab}-later-run-main-screen-tab-${tab + 1}")
        }
        println("Screens written to ${screens.absolutePath}")
    }
}
