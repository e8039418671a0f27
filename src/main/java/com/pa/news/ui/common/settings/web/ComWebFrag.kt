/*
 * Hosts a web view in the layout's agentWeb container beneath a title bar, leaving page setup and
 * loading to BaseWebFragment. The immersion bar only adds the status bar's height as a top margin
 * to the title bar.
 */
package com.pa.news.ui.common.settings.web

import android.os.Bundle
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.app.base.BaseWebFragment
import com.pa.news.databinding.FragWebBinding
import com.zalrabex.base_lib.base.BaseViewModel

/** The common web page (nav_3d_web): a web view under the title bar; the code names no address for it. */
class ComWebFrag : BaseWebFragment<BaseViewModel, FragWebBinding>() {

    override fun getAgentWebParent(): ViewGroup = mViewBind.agentWeb

    override fun initView(savedInstanceState: Bundle?) {
        // super.initView runs first so the web view exists before this page adjusts the title bar.
        super.initView(savedInstanceState)
        applyDefaultImmersionBar { setupImmersionBar(this@ComWebFrag, this) }
    }

    companion object {
        @JvmStatic
        fun setupImmersionBar(frag: ComWebFrag, bar: ImmersionBar): Any {
            bar.titleBarMarginTop(frag.mViewBind.titleTop.root)
            return Unit
        }
    }
}
