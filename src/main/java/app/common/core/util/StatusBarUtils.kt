/*
 * Each method changes the given activity's window directly; the flag methods OR bits into the
 * decor view's systemUiVisibility or mask them out, so other flags stay set.
 */
package app.common.core.util

import android.app.Activity
import android.graphics.Color
import android.view.View

/** The status and navigation bars of the older version's screens. */
object StatusBarUtils {
    /** Lays the screen out under a transparent status bar. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setTranslucentStatus(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or
            // LAYOUT_FULLSCREEN lets content draw beneath the status bar, and LAYOUT_STABLE keeps
            // the insets fixed when the bars show or hide.
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark status bar icons for a light bar, or light ones; true when that could be set. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setStatusBarLightMode(activity: Activity, light: Boolean): Boolean {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (light) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // inv() clears only the light-bar bit.
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        // Returns true in every case.
        return true
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        // Takes a packed ARGB color, not a resource id.
        activity.window.statusBarColor = color
    }

    @JvmStatic
    fun setNavigationBarColor(activity: Activity, color: Int) {
        activity.window.navigationBarColor = color
    }
}
