/*
 * Logs at error level; the JVM name keeps the two (String, String) functions apart.
 */
package com.zalrabex.base_lib.utils

import android.util.Log

private const val DEFAULT_TAG = "base_lib"

fun String.loge(tag: String = DEFAULT_TAG) {
    Log.e(tag, this)
}

@JvmName("logeMessage")
fun loge(tag: String, message: String = "") {
    Log.e(tag, message)
}
