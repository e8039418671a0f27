/*
 * Runs the callback for the view, drops its result and returns Unit.
 */
package com.zalrabex.base_lib.utils

import android.view.View

/** A click handed on to [callback]. */
fun onViewClick(callback: (View) -> Any?, view: View): Any {
    callback(view)
    return Unit
}
