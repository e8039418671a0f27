/*
 * Asks ConnectivityManager for the active network, and counts a missing service or no active
 * network as offline.
 */
package app.core.common.util

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device is online. */
object NetworkUtil {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
}
