/*
 * Home screen fragment whose tiles either force the app's day/night theme or open other navigation
 * destinations. `initView` wires all click listeners once the binding exists, then stamps a fixed
 * label into `tvId`. The lifecycle overrides only log, so this screen loads no data and observes
 * nothing from `HomeVM`.
 */
package com.pa.news.ui.other

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.databinding.FragHomeBinding
import com.pa.news.ui.main.home.HomeVM
import com.zalrabex.base_lib.utils.loge
import com.zalrabex.base_lib.utils.startNewFragment

class HomeFrag2 : BaseFragment<HomeVM , FragHomeBinding>() {

    /**
     * Listeners are set on the binding, so this must run after `mViewBind` is inflated, which is
     * why `initView` calls it first.
     */
    private fun setOperation() {
        mViewBind.startSpecialWork.setOnClickListener {
            //特殊作业
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        mViewBind.startSituation.setOnClickListener {
            //工况监视
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        mViewBind.startBaseSet.setOnClickListener {
            //基本设置
            startNewFragment(R.id.nav_setting)
        }
        mViewBind.startMsgCenter.setOnClickListener {
            //消息中心
            startNewFragment(R.id.nav_msg)
        }
        mViewBind.startSmartInspection.setOnClickListener {
            //智能巡检
            startNewFragment(R.id.nav_main)
        }
    }

    private fun setView() {

    }

    override fun createObserver() {
    }

    @SuppressLint("InflateParams")
    override fun initView(savedInstanceState: Bundle?) {
        setOperation()
        // Hard-coded label overwrites whatever text the layout sets for `tvId`.
        mViewBind.tvId.text = "HomeFrag"
        setView()
    }

    override fun onPause() {
        super.onPause()
        loge("============onPause==HomeFrag=========")
    }

    override fun onResume() {
        super.onResume()
        loge("============onResume==HomeFrag=========")
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Second argument is passed as the log tag-side value, unlike the single-argument calls in
        // the other overrides.
        loge("============lazyLoadData==HomeFrag=========", "HomeFrag==")
    }


    override fun onDestroyView() {
        super.onDestroyView()
        loge("===onDestroyView=HomeFrag", "====")
    }
}
