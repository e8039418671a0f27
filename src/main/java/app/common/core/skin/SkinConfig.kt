package app.common.core.skin

import android.content.res.Configuration
import appcontext.AppContextHolder
import com.pa.news.app.utils.CacheUtil
import com.pa.news.ui.common.settings.dark_mode.DarkMode

/** The older version's day/night skin: night when the app's dark mode says so, or follows a dark system. */
object SkinConfig {
    @JvmField
    var isNightMode = when (CacheUtil.getDarkMode()) {
        DarkMode.DARK -> true
        DarkMode.LIGHT -> false
        DarkMode.SYSTEM -> AppContextHolder.getContext().resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
