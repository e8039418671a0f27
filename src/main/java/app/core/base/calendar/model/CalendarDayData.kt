/*
 * Serializable, so days can travel inside a ShareInfo; timestamp starts at 0.
 */
package app.core.base.calendar.model

import java.io.Serializable

/** An event of a calendar day: its title, at its time in seconds. */
class CalendarDayData : Serializable {
    @JvmField var timestamp = 0L
    @JvmField var title: String? = null
}
