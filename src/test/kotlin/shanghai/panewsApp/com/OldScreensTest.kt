package shanghai.panewsApp.com

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.core.base.share.model.ShareInfo
import newsserver.NewsServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shanghai.panewsApp.com.social.widgets.ShareRollActivity
import java.io.File
import java.time.Duration

/** The older version's screens, each started by its intent, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OldScreensTest {
    companion object {
        private lateinit var server: NewsServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = NewsServer(0)
            System.setProperty("news.api.url", "http://127.0.0.1:${server.port()}")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("news.api.url")
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    @Test
    fun aShareScreenBuildsItsPosterAndSharesIt() {
        val info = ShareInfo().apply {
            title = "Flash 8"
            content = "<p>Rates are <b>up</b>.</p>"
            timestamp = 1714809600
            tags = arrayListOf("Markets", "Policy")
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ShareRollActivity::class.java)
            .putExtra("share_data_bean", info).putExtra("article_web_url", "http://127.0.0.1/article.html?id=n8")
        val activity = Robolectric.buildActivity(ShareRollActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        val poster = activity.shareBitmap!!
        assertEquals(activity.resources.displayMetrics.widthPixels, poster.width)
        assertTrue(File(activity.cacheDir, activity.sharePath).length() > 0)

        activity.findViewById<android.view.View>(R.id.share_system).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("poster.png"))
    }
}
