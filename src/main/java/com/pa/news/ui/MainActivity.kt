package com.pa.news.ui

import android.os.Bundle
import com.pa.news.databinding.ActivityMainBinding
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.base.activity.BaseVmActivity

/** The main screen: the host of the navigation graph, whose start is the tab screen (MainFrag). */
class MainActivity : BaseVmActivity<BaseViewModel, ActivityMainBinding>() {

    override fun initView(savedInstanceState: Bundle?) {}
}
