package com.pa.news

import com.kongzue.dialogx.DialogX
import com.zalrabex.base_lib.App
import com.zalrabex.base_lib.base.BaseViewModel

class MyApp : App() {

    companion object {
        lateinit var appViewModelInstance: BaseViewModel
    }

    override fun onCreate() {
        super.onCreate()
        DialogX.init(this)
        appViewModelInstance = appViewModelProvider[BaseViewModel::class.java]
    }
}
