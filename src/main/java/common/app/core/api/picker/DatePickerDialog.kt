/*
 * Wraps the platform date picker: it opens on today, blocks earlier days and turns a pick into
 * local midnight before telling the listener.
 */
package common.app.core.api.picker

import android.app.Activity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Picks a day, from today on; its listener gets the day as text and as a timestamp (ms). */
class DatePickerDialog(private val activity: Activity) {
    private var listener: Listener? = null

    fun interface Listener {
        fun onDateSelected(time: String, timestamp: Long)
    }

    fun setOnDateSelectListener(listener: Listener) {
        this.listener = listener
    }

    fun show() {
        val today = Calendar.getInstance()
        android.app.DatePickerDialog(activity, { _, year, month, day ->
            val picked = Calendar.getInstance().apply { set(year, month, day, 0, 0, 0); set(Calendar.MILLISECOND, 0) }
            // Locale.ROOT keeps the digits ASCII on any device locale. The listener is read at
            // pick time, so one set after show() still receives the pick.
            listener?.onDateSelected(SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(picked.time), picked.timeInMillis)
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).apply {
            datePicker.minDate = today.timeInMillis
        }.show()
    }
}
