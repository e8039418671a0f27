/*
 * Parses UTC ISO-8601 instants, giving null on failure, and shows them as a local date or as a
 * span relative to now. A late-evening UTC time can fall on the next local day in zones east of
 * UTC.
 */
package com.zalrabex.base_lib.utils

import android.text.format.DateUtils
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** The server's times are UTC ISO-8601 instants, e.g. 2024-05-01T09:30:15.123Z. */
object TimeUtil {
    private fun parse(utc: String): Instant? = runCatching { Instant.parse(utc) }.getOrNull()

    /** The local date of [utc], null when it is blank or malformed. */
    fun formatUTC2LocalDate(utc: String): LocalDate? = parse(utc)?.atZone(ZoneId.systemDefault())?.toLocalDate()

    /** [utc] relative to now ("5 minutes ago"), empty when it is blank or malformed. */
    fun getRecentTime(utc: String): String = parse(utc)?.let {
        // With minute resolution the span is counted in minutes, hours or days, never in seconds.
        DateUtils.getRelativeTimeSpanString(it.toEpochMilli(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
            .toString()
    } ?: ""
}
