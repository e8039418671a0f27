/*
 * Callers capture the view first, then pass the bitmap to buildShareImage and check its result for
 * an empty string.
 */
package app.core.base.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ScrollView
import java.io.File

/** Share posters: a scroll view drawn whole into a bitmap, and that bitmap saved as a PNG. */
object ShareImageUtil {
    /** The whole content of [view], [width] pixels wide. */
    @JvmStatic
    fun captureView(view: ScrollView, width: Int): Bitmap {
        var height = 0
        // Sums the height of every child, which for a ScrollView's single child is the full
        // content height.
        for (i in 0 until view.childCount) height += view.getChildAt(i).height
        // The bitmap is at least 1 pixel high, because createBitmap throws on a height of zero.
        val bitmap = Bitmap.createBitmap(width, maxOf(height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Saves [bitmap] as [path] (under the app's cache when relative); the file's path, or "" when it failed. */
    @JvmStatic
    fun buildShareImage(activity: Activity, bitmap: Bitmap, path: String): String {
        // "poster/a.png" becomes cacheDir/poster/a.png; an absolute path is used as it is.
        val file = if (File(path).isAbsolute) File(path) else File(activity.cacheDir, path)
        return try {
            file.parentFile?.mkdirs()
            // PNG is lossless, so the quality of 100 is ignored.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            ""
        }
    }
}
