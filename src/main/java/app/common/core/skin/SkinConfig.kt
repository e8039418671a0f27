/*
 * isNightMode is read from the stored mode when the object is first used, then kept in memory and
 * written back through the setters.
 */
package app.common.core.skin

import android.content.res.Configuration
import appcontext.AppContextHolder
import com.pa.news.app.utils.CacheUtil
import com.pa.news.ui.common.settings.dark_mode.DarkMode

/**
 * The older version's day/night skin, kept as the app's dark mode: night when that says dark, or
 * when it follows a system that is dark. Its web pages are told the skin by a parameter.
 */
object SkinConfig {
    @JvmField
    var isNightMode = when (CacheUtil.getDarkMode()) {
        DarkMode.DARK -> true
        DarkMode.LIGHT -> false
        DarkMode.SYSTEM -> systemIsNight()
    }

    /**
     * Masks uiMode down to its night bits and compares the result with UI_MODE_NIGHT_YES.
     */
    private fun systemIsNight() = AppContextHolder.getContext().resources.configuration.uiMode and
        Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @JvmStatic
    fun isFollowSystem(): Boolean = CacheUtil.getDarkMode() == DarkMode.SYSTEM

    /** Following the system takes its skin; leaving it keeps the skin shown. */
    @JvmStatic
    fun setFollowSystem(follow: Boolean) {
        if (follow) isNightMode = systemIsNight()
        // Leaving follow-system stores the skin currently shown: night gives DARK and day gives
        // LIGHT.
        CacheUtil.setDarkMode(if (follow) DarkMode.SYSTEM else if (isNightMode) DarkMode.DARK else DarkMode.LIGHT)
    }

    @JvmStatic
    fun setNightMode(night: Boolean) {
        isNightMode = night
        // While the system is followed, the change stays in memory only and the stored SYSTEM mode
        // is kept.
        if (!isFollowSystem()) CacheUtil.setDarkMode(if (night) DarkMode.DARK else DarkMode.LIGHT)
    }

    @JvmStatic
    fun getSkinName(): String = if (isNightMode) "night" else "day"

    /** [url] with the skin as its skin parameter. */
    @JvmStatic
    fun applySkin(url: String): String = url + (if ('?' in url) "&" else "?") + "skin=" + getSkinName()
}
