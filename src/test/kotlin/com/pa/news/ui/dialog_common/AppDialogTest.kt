/*
 * Checks two shared dialogs on a plain MainActivity. A confirm hint runs its action only through
 * the right button and never through the left one. The user agreement asks again after a first
 * decline and closes on the second, without ever calling its accept action. Each click is followed
 * by idling the main looper, so dialogs finish showing or closing before their views are looked
 * up.
 */
package com.pa.news.ui.dialog_common

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.pa.news.R
import com.pa.news.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppDialogTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Runs queued main-thread work, including posts delayed by up to two seconds.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun view(id: Int): View? = activity.window.decorView.findViewById(id)

    @Test
    fun aConfirmHintRunsItsActionOnConfirmAndNotOnClose() {
        var confirmed = 0
        showCommitHint({ confirmed++ }, "Clear the cache?")
        idle()
        assertEquals("Clear the cache?", (view(R.id.tvContent) as TextView).text)
        view(R.id.tvLeft)!!.performClick()
        idle()
        // Once a dialog is dismissed its views leave the window, so the lookup returns null.
        assertNull(view(R.id.tvContent))
        assertEquals(0, confirmed)

        showCommitHint({ confirmed++ }, "Log out?")
        idle()
        // The same counter is reused, so a value of 1 proves only this confirm ran the action.
        view(R.id.tvRight)!!.performClick()
        idle()
        assertNull(view(R.id.tvContent))
        assertEquals(1, confirmed)
    }

    @Test
    fun decliningTheUserAgreementOnceAsksAgainAndTwiceClosesIt() {
        var agreed = 0
        showUserAgreementLegacy { agreed++ }
        idle()
        view(R.id.userAgreementNo)!!.performClick()
        // The first decline changes the title in place with no idle in between, showing the dialog
        // is still open.
        assertEquals(activity.getString(R.string.user_agreement_declined_title), (view(R.id.titleTv) as TextView).text)
        view(R.id.userAgreementNo)!!.performClick()
        idle()
        assertNull(view(R.id.titleTv))
        assertEquals(0, agreed)
    }
}
