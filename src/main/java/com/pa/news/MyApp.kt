/*
 * Sets up dialogs, the saved dark mode, the app-wide view model and the API domain when the
 * process starts.
 */
package com.pa.news

import com.kongzue.dialogx.DialogX
import com.pa.news.app.utils.CacheUtil
import com.zalrabex.base_lib.App
import com.zalrabex.base_lib.base.BaseViewModel
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class MyApp : App() {

    companion object {
        lateinit var appViewModelInstance: BaseViewModel
    }

    override fun onCreate() {
        super.onCreate()
        DialogX.init(this)
        CacheUtil.getDarkMode().apply()
        appViewModelInstance = appViewModelProvider[BaseViewModel::class.java]
        // A news.api.url system property, when set, overrides the domain taken from resources.
        RetrofitUrlManager.getInstance()
            .setGlobalDomain(System.getProperty("news.api.url") ?: getString(R.string.api_base_url))
    }
}
