/*
 * NEW_TASK lets a context that is not an activity start the view; if no app handles the URL,
 * startActivity throws.
 */
package com.zalrabex.base_lib.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens [url] in the browser. */
fun openUrlInBrowser(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
