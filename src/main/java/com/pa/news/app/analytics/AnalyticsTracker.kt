/*
 * Stand-in for the app's analytics service, which is not rebuilt: each page view and event is written to the log.
 */
package com.pa.news.app.analytics

import android.util.Log

object AnalyticsTracker {
    private const val TAG = "AnalyticsTracker"

    /**
     * A column view is logged as an event named after the column, with its route and articleID as
     * the only param.
     */
    fun trackColumnView(columnName: String, columnRoute: String, articleID: String) =
        logEvent(columnName, columnRoute, mapOf("articleID" to articleID))

    /**
     * Null params print as an empty string at the end of the line.
     */
    fun trackPage(pageName: String, route: String, params: Any?) {
        Log.i(TAG, "page $pageName $route ${params ?: ""}")
    }

    fun logEvent(name: String, route: String, params: Any?) {
        Log.i(TAG, "event $name $route ${params ?: ""}")
    }
}
