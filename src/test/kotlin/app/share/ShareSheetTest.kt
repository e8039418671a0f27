/*
 * Robolectric tests that open share sheets through ShareHelper on a set-up MainActivity and tap a
 * sheet button found in the window. They then check the clipboard, the media store, the latest
 * toast, and whether the sheet is still shown. The main looper is idled after each step so the
 * sheets and their results settle.
 */
package app.share

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.pa.news.R
import com.pa.news.ui.MainActivity
import com.zalrabex.base_lib.base.ServiceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShareSheetTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val share by lazy(ServiceProvider(10))

    private fun helper() = share as ShareHelper

    /**
     * Advances the main looper by two seconds of virtual time, so posts delayed up to that long
     * also run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Returns null once the sheet holding the view is gone from the window.
     */
    private fun view(id: Int): View? = activity.window.decorView.findViewById(id)

    @Test
    fun theLinkSheetCopiesTheLinkToTheClipboard() {
        helper().showShareLink("columns/7", "A column", "What it is about", null)
        idle()
        view(R.id.copyLink)!!.performClick()
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        // The clip must be the full link the sheet builds from the path columns/7.
        assertEquals("https://www.newsportal.example/en/columns/7", clip)
    }

    @Test
    fun thePosterSheetsDownloadSavesThePosterToTheAlbumAndCloses() {
        val written = ByteArrayOutputStream()
        val album = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Writes to row 1 of the external images table land in written, so the saved bytes can be
        // decoded afterwards.
        shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("$album/1"), written)
        helper().showShareLinkWithImage(Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888), "articles/1", "Title", "Text")
        idle()
        view(R.id.shareDown)!!.performClick()
        idle()
        // Height 40 matches the 30 by 40 source bitmap.
        assertEquals(40, BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size()).height)
        assertEquals(activity.getString(R.string.save_success), ShadowToast.getTextOfLatestToast())
        assertNull(view(R.id.shareDown))
    }

    @Test
    fun withoutWeChatItsOptionAsksToInstallItAndTheSheetStays() {
        helper().showShareLink("columns/7", "A column", "What it is about", "")
        idle()
        view(R.id.shareWx)!!.performClick()
        idle()
        assertEquals(activity.getString(R.string.please_install_wechat_first), ShadowToast.getTextOfLatestToast())
        assertNotNull(view(R.id.shareWx))
    }
}
