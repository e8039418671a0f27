/*
 * Checks two base-library behaviours. One is the loading dialog that a screen's view model drives
 * through loadingChange on MainActivity; the other is clickNoRepeat's guard against repeated
 * clicks on a plain View. After each change the main looper is drained with idle(), and the shadow
 * clock is moved where the outcome depends on elapsed time.
 */
package com.zalrabex.base_lib

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.pa.news.R
import com.pa.news.ui.MainActivity
import com.pa.news.ui.main.MainFrag
import com.zalrabex.base_lib.utils.view.clickNoRepeat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseLayerTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gathers the text of every TextView under a view, so the dialog's message can be found
     * anywhere in the window.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aScreensViewModelShowsAndThenDismissesTheLoadingDialog() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // MainFrag is the navigation host's primary fragment once the activity is set up and the
        // looper idled.
        val main = host.childFragmentManager.primaryNavigationFragment as MainFrag

        // Posting a message to showDialog opens the loading dialog with that text.
        main.mViewModel.loadingChange.showDialog.value = "Loading news"
        idle()
        assertTrue("Loading news" in texts(activity.window.decorView))

        main.mViewModel.loadingChange.dismissDialog.value = true
        // The clock moves two seconds before idling; the test expects the dismissal to be complete
        // by then.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        idle()
        assertTrue("Loading news" !in texts(activity.window.decorView))
    }

    @Test
    fun aClickRepeatedWithinTheIntervalIsIgnored() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.clickNoRepeat { clicks++ }
        view.performClick()
        // Both clicks happen at the same clock instant, so the second is dropped.
        view.performClick()
        assertEquals(1, clicks)
        // After 600 ms the next click counts again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        assertEquals(2, clicks)
    }
}
