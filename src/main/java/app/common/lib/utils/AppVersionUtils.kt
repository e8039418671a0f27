/*
 * Both methods read the package's own PackageInfo afresh on every call through the info getter.
 */
package app.common.lib.utils

import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat
import appcontext.AppContextHolder

/** The app's own version. */
object AppVersionUtils {
    private val info: PackageInfo
        get() = AppContextHolder.getContext().let { it.packageManager.getPackageInfo(it.packageName, 0) }

    @JvmStatic
    fun getVersionName(): String = info.versionName ?: ""

    /**
     * toInt keeps the low 32 bits, which is the plain versionCode without versionCodeMajor.
     */
    @JvmStatic
    fun getVersionCode(): Int = PackageInfoCompat.getLongVersionCode(info).toInt()
}
