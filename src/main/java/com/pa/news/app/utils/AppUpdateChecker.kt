/*
 * Checks the server for a newer build of the app and offers it to the user. The check runs in the
 * owner's lifecycle coroutine scope. The server's version code is compared with the installed one,
 * which comes from the package manager through getVerCode. A newer build opens the notes dialog,
 * and accepting it hands the download link to whatever app handles the view intent.
 */
package com.pa.news.app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pa.news.ui.dialog_common.showNewVersionInfo
import kotlinx.coroutines.launch
import network.ApiServiceProvider

/** Asks the server for the latest version of the app and offers it when it is newer than this one. */
object AppUpdateChecker {
    /**
     * A newer version shows its notes, and taking it opens its download; otherwise [onLatest] runs,
     * and a failed request goes to [onError].
     */
    fun checkLatestAppUpdate(owner: LifecycleOwner, context: Context, onLatest: () -> Unit, onError: (Throwable) -> Unit) {
        // The coroutine belongs to the owner's lifecycle, so it is cancelled once the owner is
        // destroyed, and then neither the dialog nor a callback runs.
        owner.lifecycleScope.launch {
            runCatching { ApiServiceProvider.getApiService().getLatestAppUpdate() }
                .onSuccess { update ->
                    if (update.versionCode > getVerCode(context).toLong()) {
                        showNewVersionInfo(update.content) { take ->
                            if (take && update.url.isNotBlank()) {
                                // NEW_TASK lets the view intent start from a context that is not
                                // an Activity.
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(update.url))
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            }
                        }
                    } else {
                        // Runs both when the versions are equal and when the installed build is
                        // newer than the server's.
                        onLatest()
                    }
                }
                .onFailure(onError)
        }
    }
}

/**
 * Null when the package declares no version name.
 */
fun getVerName(context: Context): String? = context.packageManager.getPackageInfo(context.packageName, 0).versionName

/**
 * Returned as a Long, which on newer systems holds the major version in its high 32 bits, so
 * callers convert it with toLong.
 */
fun getVerCode(context: Context): Number =
    PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
