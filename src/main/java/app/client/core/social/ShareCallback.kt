package app.client.core.social

import android.app.Activity

/** The screen that waits for a WeChat login's answer, named by the state it sends with the request. */
class ShareCallback(private val activity: Activity) {
    val state: String = activity.javaClass.simpleName
}
