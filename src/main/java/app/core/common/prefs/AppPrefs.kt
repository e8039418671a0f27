/*
 * Reads the stored ad config string from private preferences, giving an empty string when none was
 * saved.
 */
package app.core.common.prefs

import android.content.Context
import appcontext.AppContextHolder

/** Settings the older version keeps: the ad its mine page shows (JSON with adImage and adLink), if one was given. */
object AppPrefs {
    @JvmStatic
    fun getAdConfig(): String = AppContextHolder.getContext()
        .getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("ad_config", null) ?: ""
}
