/*
 * Asks InputMethodManager to hide the keyboard for the window that holds the focused view.
 */
package app.common.core.util

import android.app.Activity
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard of a screen. */
object KeyboardUtils {
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // Falls back to the decor view when nothing has focus, so a window token is still
        // available.
        val focus = activity.currentFocus ?: activity.window.decorView
        activity.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(focus.windowToken, 0)
    }
}
