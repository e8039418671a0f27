/*
 * Both members delegate: one returns the object itself, the other calls a new SettingsVM's
 * testSearch().
 */
package download

import com.pa.news.ui.common.settings.SettingsVM

/** Downloads the app's release APK: SettingsVM's download, into the app's downloads folder as update.apk. */
object RicherDownloadManager {
    fun ensureSingletonInstance() = this

    fun downLoadApk() = SettingsVM().testSearch()
}
