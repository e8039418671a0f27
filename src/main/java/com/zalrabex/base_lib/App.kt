/*
 * Application subclass that publishes itself through a static reference, owns one ViewModelStore
 * shared by the whole process, and registers itself as its own activity lifecycle listener to keep
 * ActivityStack ordered by creation. onCreate must run before app, viewModelStore or
 * appViewModelProvider are read, because all three depend on fields it assigns.
 */
package com.zalrabex.base_lib

import activitystack.ActivityStack
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import me.jessyan.autosize.utils.AutoSizeLog

open class App : Application(), ViewModelStoreOwner, Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Assigned only in onCreate, so reading it earlier throws because it is lateinit.
         */
        lateinit var app: App
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        AutoSizeLog.isDebug()
        appViewModelStore = ViewModelStore()
        registerActivityLifecycleCallbacks(this)
    }

    private lateinit var appViewModelStore: ViewModelStore
    private var appViewModelFactory: ViewModelProvider.AndroidViewModelFactory? = null

    val appViewModelProvider: ViewModelProvider
        get() {
            // Only the factory is cached. Each read builds a new provider over the same app-wide
            // store, so repeated reads return the same ViewModel instance for a given class.
            if (appViewModelFactory == null) {
                appViewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            }
            return ViewModelProvider(this, appViewModelFactory!!)
        }

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Move the created activity to the end of the stack
        val activityStack = ActivityStack.getActivities()
        // Example: with [A, B, C] and A reported, A is moved to give [B, C, A]. last() cannot fail
        // here because contains implies the list is non-empty.
        if (activityStack.contains(activity)) {
            if (activityStack.last() != activity) {
                activityStack.remove(activity)
                activityStack.add(activity)
            }
        } else {
            activityStack.add(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.getActivities().remove(activity)
    }
}
