/*
 * Formats the stored epoch milliseconds in the device's default locale and time zone, building a
 * new formatter on each call.
 */
package app.core.common.util

import java.text.SimpleDateFormat
import java.util.Locale

/** A time as a local date, e.g. 2024-05-02, with the time of day too when asked. */
class DateFormatter(private val millis: Long) {
    fun format(withTime: Boolean): String =
        SimpleDateFormat(if (withTime) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd", Locale.getDefault()).format(millis)
}
