/*
 * Both methods report through the same Callback, with the size given as text; clearCache ends by
 * measuring again, so its callback receives the size left after deleting.
 */
package app.common.lib.data.cache

import android.content.Context
import java.io.File
import java.util.Locale

/** The size of the app's cache, and clearing it; each answers its callback off the main thread. */
object CacheManager {
    fun interface Callback {
        fun onResult(size: String)
    }

    @JvmStatic
    fun getCacheSize(context: Context, callback: Callback) {
        // Sums the size of every file under cacheDir; 1572864 bytes gives "1.50MB".
        Thread { callback.onResult(format(context.cacheDir.walkBottomUp().filter(File::isFile).sumOf(File::length))) }.start()
    }

    @JvmStatic
    fun clearCache(context: Context, callback: Callback) {
        Thread {
            // Deletes the entries inside cacheDir but not the directory itself; a null listing
            // deletes nothing.
            context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            getCacheSize(context, callback)
        }.start()
    }

    private fun format(bytes: Long) = String.format(Locale.ROOT, "%.2fMB", bytes / 1024.0 / 1024.0)
}
