/*
 * Stand-in for AgentWeb (com.github.Justson.AgentWeb:agentweb-core), which is not served: a plain WebView, with
 * JavaScript on, laid in the parent it is given; its JsInterfaceHolder adds JavaScript objects to that WebView and its
 * WebCreator hands the WebView on.
 */
package com.just.agentweb

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

class AgentWeb private constructor(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) {
    private val webView = WebView(parent.context)

    init {
        @SuppressLint("SetJavaScriptEnabled")
        webView.settings.javaScriptEnabled = true
        parent.addView(webView, layoutParams)
    }

    val jsInterfaceHolder = object : JsInterfaceHolder {
        @SuppressLint("JavascriptInterface")
        override fun addJavaObject(k: String, v: Any): JsInterfaceHolder = apply { webView.addJavascriptInterface(v, k) }
    }

    val webCreator = object : WebCreator {
        override val webView = this@AgentWeb.webView
    }

    class AgentBuilder internal constructor() {
        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = IndicatorBuilder(parent, layoutParams)
    }

    class IndicatorBuilder internal constructor(private val parent: ViewGroup, private val layoutParams: ViewGroup.LayoutParams) {
        fun closeIndicator() = CommonBuilder(parent, layoutParams)
    }

    class CommonBuilder internal constructor(private val parent: ViewGroup, private val layoutParams: ViewGroup.LayoutParams) {
        fun createAgentWeb() = PreAgentWeb(AgentWeb(parent, layoutParams))
    }

    companion object {
        /**
         * The fragment is ignored here, unlike AgentWeb, whose builder works with the fragment it
         * is given.
         */
        @JvmStatic
        fun with(fragment: Fragment) = AgentBuilder()
    }
}

class PreAgentWeb internal constructor(private val agentWeb: AgentWeb) {
    fun get() = agentWeb
}

interface JsInterfaceHolder {
    fun addJavaObject(k: String, v: Any): JsInterfaceHolder
}

interface WebCreator {
    val webView: WebView
}
