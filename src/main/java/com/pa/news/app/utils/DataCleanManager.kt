/*
 * Reports and clears the size of Glide's photo cache directory. The directory is walked
 * recursively on a plain background thread, and the formatted size is posted back to the main
 * looper, so callbacks always run on the main thread.
 */
package com.pa.news.app.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import com.bumptech.glide.Glide
import java.io.File

/** Measures and clears Glide's image cache; each answer is the cache's size as text, on the main thread. */
object DataCleanManager {
    fun getGlideCacheSize(context: Context, callback: (String) -> Unit) {
        // Walking the directory touches the disk, so it runs on a new thread.
        Thread { post(context, callback) }.start()
    }

    /** Clears the memory cache at once and the disk cache off the main thread, then tells the size left. */
    fun clearGlideCache(context: Context, callback: (String) -> Unit) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, which is why
        // the two are split.
        Glide.get(context).clearMemory()
        Thread {
            Glide.get(context).clearDiskCache()
            // The size is measured only after the disk cache has been cleared, so the callback
            // reports what is left.
            post(context, callback)
        }.start()
    }

    private fun post(context: Context, callback: (String) -> Unit) {
        // A missing cache directory counts as 0 bytes. The size is formatted for the device
        // locale, for example "12 MB".
        val size = Formatter.formatFileSize(context, Glide.getPhotoCacheDir(context)?.let(::sizeOf) ?: 0L)
        Handler(Looper.getMainLooper()).post { callback(size) }
    }

    /**
     * Adds up file lengths recursively. A directory that cannot be listed counts as empty.
     */
    private fun sizeOf(file: File): Long = if (file.isDirectory) file.listFiles().orEmpty().sumOf(::sizeOf) else file.length()
}
