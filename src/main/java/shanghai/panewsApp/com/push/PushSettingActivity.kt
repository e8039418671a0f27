/*
 * Hosts PushSetFrag directly in the window's content view, with no layout of its own.
 */
package shanghai.panewsApp.com.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pa.news.ui.msg.set.PushSetFrag
import shanghai.panewsApp.com.base.BaseActivity

/** The older version's push settings: the app's own ([PushSetFrag]) on a screen of their own. */
class PushSettingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding only on a fresh start avoids a second copy after recreation, when the fragment
        // manager restores the first one.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(android.R.id.content, PushSetFrag()).commit()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, PushSettingActivity::class.java))
    }
}
