package m.a.a.b0

import android.os.SystemClock
import java.util.Locale

/** Small guards of the older version's screens: repeated taps, and country names. */
object ClickGuard {
    private var lastClick = 0L

    /** True for a tap within half a second of the last one counted, which the caller then drops. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < 500) return true
        lastClick = now
        return false
    }

    /** The ISO code of the country a (Chinese or English) name names, or "" for none. */
    @JvmStatic
    fun getCountryId(name: String?): String = Locale.getISOCountries().firstOrNull { code ->
        val country = Locale("", code)
        name == country.getDisplayCountry(Locale.CHINESE) || name == country.getDisplayCountry(Locale.ENGLISH)
    } ?: ""
}
