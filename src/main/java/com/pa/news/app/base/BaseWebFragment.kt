/*
 * Creates mAgentWeb in initView and lays it in getAgentWebParent's view, filling it in both
 * directions (-1 is MATCH_PARENT). mAgentWeb is unset until initView runs.
 */
package com.pa.news.app.base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.just.agentweb.AgentWeb
import com.zalrabex.base_lib.base.BaseViewModel

/** A [BaseFragment] with a web page (mAgentWeb) laid in the view that [getAgentWebParent] gives. */
abstract class BaseWebFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VM, VB>() {
    lateinit var mAgentWeb: AgentWeb

    abstract fun getAgentWebParent(): ViewGroup

    /**
     * getAgentWebParent is called here, so the view it returns must already exist when initView
     * runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(getAgentWebParent(), LinearLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .createAgentWeb()
            .get()
    }
}
