/*
 * Robolectric tests of three custom views, each inflated from a real layout binding: a count-down
 * button, a verification code entry and a letter index bar. The looper is idled only where timing
 * or layout matters: to run out the countdown and to give the index bar a measured height.
 */
package com.pa.news.app.view

import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pa.news.R
import com.pa.news.databinding.ActivityLettercountryBinding
import com.pa.news.databinding.DialogCheckCodeBinding
import com.pa.news.databinding.FragHomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppViewsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun aCountDownViewIsDisabledOnceClickedAndGivenBackWhenItsCountdownEnds() {
        // The home layout becomes the content view, and its startBaseSet view is the button under
        // test.
        val button = FragHomeBinding.inflate(activity.layoutInflater).also { activity.setContentView(it.root) }.startBaseSet
        var clicks = 0
        button.setOnClickListener { clicks++ }
        button.performClick()
        assertEquals(1, clicks)
        assertFalse(button.isEnabled)
        // Idling exactly COUNT_DOWN_MILLIS of virtual time must be enough for the countdown to end
        // and enable the button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CountDownRlt.COUNT_DOWN_MILLIS))
        assertTrue(button.isEnabled)
    }

    @Test
    fun theCodeViewReportsTheCodeOnlyWhenFullShowsAnErrorAndClears() {
        val codeView = DialogCheckCodeBinding.inflate(activity.layoutInflater).verificationCodeView
        val changed = mutableListOf<String>()
        val completed = mutableListOf<String>()
        codeView.setOnCodeChangedListener { changed += it }
        codeView.setOnCodeCompletedListener { completed += it }
        val normalColor = codeView.currentTextColor

        codeView.setText("12345")
        assertEquals(emptyList<String>(), completed)
        // Seven digits are cut to six, and completion fires once for the full code; five digits
        // reported no completion.
        codeView.setText("1234567")
        assertEquals(listOf("123456"), completed)
        codeView.setErrorColor(Color.RED, true)
        codeView.clearCode()
        // Changes report each value the view ends up holding, including the cleared empty text.
        assertEquals(listOf("12345", "123456", ""), changed)
        // Clearing keeps the error colour; only setErrorColor with false restores the normal one.
        assertEquals(Color.RED, codeView.currentTextColor)
        codeView.setErrorColor(Color.RED, false)
        assertEquals(normalColor, codeView.currentTextColor)
    }

    @Test
    fun theIndexBarReportsAndShowsTheLetterUnderATouch() {
        val binding = ActivityLettercountryBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        shadowOf(Looper.getMainLooper()).idle()
        val letters = mutableListOf<String>()
        binding.indexBar.setOnLetterSelectedListener { letters += it }
        val sortView = binding.indexBar.findViewById<SideBarSortView>(R.id.sortView)
        val tips = binding.indexBar.findViewById<TextView>(R.id.tvTips)

        // The bar is split evenly into 26 letter slots; 2.5 slots down is the middle of the third
        // slot, which is C.
        val slot = sortView.height / 26f
        sortView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, slot * 2.5f))
        assertEquals(listOf("C"), letters)
        assertEquals("C", tips.text.toString())
        assertEquals(View.VISIBLE, tips.visibility)
        sortView.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, slot * 2.5f))
        assertEquals(View.GONE, tips.visibility)
    }

    private fun touch(action: Int, y: Float): MotionEvent =
        SystemClock.uptimeMillis().let { MotionEvent.obtain(it, it, action, 10f, y, 0) }
}
