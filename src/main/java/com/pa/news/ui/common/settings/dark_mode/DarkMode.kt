/*
 * Maps each night-mode choice to its AppCompatDelegate constant, so it can be stored as an enum
 * value and applied app-wide in one call.
 */
package com.pa.news.ui.common.settings.dark_mode

import androidx.appcompat.app.AppCompatDelegate

/** The app's night mode setting: follow the system, or always light or dark. */
enum class DarkMode(val nightMode: Int) {
    SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO),
    DARK(AppCompatDelegate.MODE_NIGHT_YES);

    /** Makes this the app's night mode. */
    fun apply() = AppCompatDelegate.setDefaultNightMode(nightMode)
}
