/*
 * Filled by UpdateApi.checkVersion; versionCode is held as text.
 */
package app.common.lib.net.model

/** The newest version of the app: its number, what is new, and where to download it. */
class VersionInfo {
    @JvmField var versionCode: String? = null
    @JvmField var updateContent: String? = null
    @JvmField var downloadUrl: String? = null
}
