/*
 * Keeps one shared list of activities; getActivities hands out that same list, so changes made by
 * callers alter the stack itself.
 */
package activitystack

import android.app.Activity

/**
 * The app's open activities, oldest first; App's lifecycle callbacks keep it in order.
 */
object ActivityStack {
    private val activities = mutableListOf<Activity>()

    @JvmStatic
    fun getActivities(): MutableList<Activity> = activities

    @JvmStatic
    fun topActivity(): Activity? = activities.lastOrNull()

    @JvmStatic
    fun findActivity(activityClass: Class<*>): Activity? = activities.firstOrNull { it.javaClass == activityClass }
}
