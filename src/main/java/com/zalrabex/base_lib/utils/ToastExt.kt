/*
 * Always posts to the main looper, so any thread can call it; the JVM name keeps the two (String)
 * functions apart.
 */
package com.zalrabex.base_lib.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.zalrabex.base_lib.App

/** Shows a short toast on the main thread; a blank message shows nothing. */
fun myToast(msg: String?) {
    if (msg.isNullOrBlank()) return
    Handler(Looper.getMainLooper()).post { Toast.makeText(App.app, msg, Toast.LENGTH_SHORT).show() }
}

@JvmName("toast")
fun String.myToast() = myToast(this)
