/*
 * Reads the picture's size first without decoding pixels, then decodes it already shrunk by a
 * power-of-two sample size.
 */
package common.app.core.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** Makes a picture small enough to upload: at most 1280 pixels a side, as a JPEG in the cache. */
object ImageCompressor {
    /** The compressed copy's path, or the original's when it cannot be read as a picture. */
    @JvmStatic
    fun compress(path: String, activity: Activity): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // For a 4000×3000 picture, 4000/2 = 2000 still exceeds 1280, so the sample becomes 4 and
        // the decode is about 1000×750. An unreadable file reports size -1, so the sample stays 1
        // and decoding returns null.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return path
        val out = File(activity.cacheDir, "upload_${System.currentTimeMillis()}.jpg")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }
        return out.absolutePath
    }
}
