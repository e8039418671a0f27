/*
 * Lists the team_sizes string array. Tapping a row closes the dialog and passes that row's text to
 * the listener, if one is set when the tap happens.
 */
package common.app.core.api.picker

import android.app.Activity
import android.app.AlertDialog
import shanghai.panewsApp.com.R

/** Picks a team size. */
class SizePickerDialog(private val activity: Activity) {
    private var listener: Listener? = null

    fun interface Listener {
        fun onSizeSelected(size: String)
    }

    fun setOnSizeSelectListener(listener: Listener) {
        this.listener = listener
    }

    fun show() {
        val sizes = activity.resources.getStringArray(R.array.team_sizes)
        AlertDialog.Builder(activity).setItems(sizes) { _, which -> listener?.onSizeSelected(sizes[which]) }.show()
    }
}
