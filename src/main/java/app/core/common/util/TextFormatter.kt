/*
 * Below 10000 the count is shown whole: 9999 gives "9999" and 10000 gives "1.0万". Locale.ROOT
 * keeps the decimal point a dot on every device.
 */
package app.core.common.util

import java.util.Locale

/** A count after its label, shortened from ten thousand on: 12500 becomes "1.3万". */
object TextFormatter {
    @JvmStatic
    fun format(label: String, count: Long): String =
        label + if (count >= 10_000) String.format(Locale.ROOT, "%.1f万", count / 10_000.0) else count.toString()
}
