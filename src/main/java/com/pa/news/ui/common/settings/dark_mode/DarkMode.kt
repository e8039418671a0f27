package com.pa.news.ui.common.settings.dark_mode

/** The app's night mode setting: follow the system, or always light or dark. */
enum class DarkMode {
    SYSTEM, LIGHT, DARK
}
