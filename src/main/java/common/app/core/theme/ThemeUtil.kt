/*
 * Checks the skin on every call, so results follow a later switch.
 */
package common.app.core.theme

import app.common.core.skin.SkinConfig

/** Picks a day or a night resource by the current skin. */
object ThemeUtil {
    @JvmStatic
    fun getResId(day: Int, night: Int): Int = if (SkinConfig.isNightMode) night else day
}
