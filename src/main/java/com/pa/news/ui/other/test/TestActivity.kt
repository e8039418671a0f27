/*
 * Hosts TestFragment directly in the activity's content view.
 */
package com.pa.news.ui.other.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The test page (TestFragment) as an activity of its own. */
class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start. After recreation the fragment manager restores TestFragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, TestFragment()).commit()
        }
    }
}
