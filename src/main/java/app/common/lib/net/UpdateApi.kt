/*
 * Inside call, fetches the latest update and copies it into a VersionInfo; versionCode becomes
 * text, so 42 becomes "42".
 */
package app.common.lib.net

import app.common.lib.net.model.VersionInfo
import m.a.a.r.ApiCallback
import m.a.a.r.call
import network.ApiServiceProvider

/** Asks the backend for the app's newest version. */
object UpdateApi {
    @JvmStatic
    fun checkVersion(callback: ApiCallback<VersionInfo>) = call(callback) {
        // Makes one request; nothing here compares the result with the installed version.
        val update = ApiServiceProvider.getApiService().getLatestAppUpdate()
        VersionInfo().apply {
            versionCode = update.versionCode.toString()
            updateContent = update.content
            downloadUrl = update.url
        }
    }
}
