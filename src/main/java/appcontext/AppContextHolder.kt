/*
 * All four accessors return the same App.app instance and differ only in name and return type.
 */
package appcontext

import android.app.Application
import android.content.Context
import com.zalrabex.base_lib.App

/**
 * The application and its context, for code that has no context of its own.
 */
object AppContextHolder {
    @JvmStatic
    fun app(): Application = App.app

    @JvmStatic
    fun getContext(): Context = App.app

    @JvmStatic
    fun getAppContext(): Context = App.app

    @JvmStatic
    fun requireContext(): Context = App.app
}
