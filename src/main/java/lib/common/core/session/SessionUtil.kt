/*
 * Marks the user as logged out in the local cache; nothing is sent to the server.
 */
package lib.common.core.session

import android.content.Context
import com.pa.news.app.utils.CacheUtil

/** Ends the user's session on this device. */
object SessionUtil {
    @JvmStatic
    fun clearSession(context: Context) = CacheUtil.setIsLogin(false)
}
