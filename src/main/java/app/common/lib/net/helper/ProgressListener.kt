/*
 * Called by ProgressInterceptor on the thread that reads the download.
 */
package app.common.lib.net.helper

/** Hears how much of a download has arrived, in percent. */
fun interface ProgressListener {
    fun onProgress(progress: Int)
}
