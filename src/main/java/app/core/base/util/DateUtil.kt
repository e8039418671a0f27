/*
 * Takes milliseconds and formats them in the default locale and time zone, with a new
 * SimpleDateFormat on each call because those instances must not be shared across threads.
 */
package app.core.base.util

import java.text.SimpleDateFormat
import java.util.Locale

/** Dates of the share posters: a day (2024-05-02), or a day and time (2024-05-02 08:00). */
object DateUtil {
    @JvmStatic
    fun format(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(millis)

    @JvmStatic
    fun formatTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(millis)
}
