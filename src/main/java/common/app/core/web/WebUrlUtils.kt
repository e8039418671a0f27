/*
 * Appends the token with "&" when the URL already has a query, else with "?", then passes the
 * result through SkinConfig.applySkin.
 */
package common.app.core.web

import app.common.core.skin.SkinConfig
import common.app.core.user.UserSession

/** The link of one of the app's account pages: with the user's session token and the skin. */
object WebUrlUtils {
    @JvmStatic
    fun buildUrl(url: String): String =
        SkinConfig.applySkin(url + (if ('?' in url) "&" else "?") + "token=" + UserSession.getToken())
}
