/*
 * Lists the financing_stages string array in a plain dialog. A tap closes it and hands the chosen
 * entry's text to the listener set at that moment, if any.
 */
package common.app.core.api.picker

import android.app.Activity
import android.app.AlertDialog
import shanghai.panewsApp.com.R

/** Picks a financing stage. */
class StagePickerDialog(private val activity: Activity) {
    private var listener: Listener? = null

    fun interface Listener {
        fun onStageSelected(stage: String)
    }

    fun setOnStageSelectListener(listener: Listener) {
        this.listener = listener
    }

    fun show() {
        val stages = activity.resources.getStringArray(R.array.financing_stages)
        AlertDialog.Builder(activity).setItems(stages) { _, which -> listener?.onStageSelected(stages[which]) }.show()
    }
}
