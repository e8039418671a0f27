/*
 * Shows a hook text in its own activity. The title and category come from intent extras, read
 * lazily on first use. The text HookTextVm loads is rendered by showHookText.
 */
package com.pa.news.ui.mine.common

import android.os.Bundle
import com.pa.news.databinding.ActivityHookTextBinding
import com.zalrabex.base_lib.base.activity.BaseVmActivity

/** The hook text page outside the nav host: the extras "title" and "category" as HookTextFrag's arguments. */
class HookTextActivity : BaseVmActivity<HookTextVm, ActivityHookTextBinding>() {
    /**
     * Lazy, so the intent is read only inside initView, when the activity has it.
     */
    private val title by lazy(HookTextActivityAction(this, 0)::invoke)
    private val category by lazy(HookTextActivityAction(this, 1)::invoke)

    override fun initView(savedInstanceState: Bundle?) {
        // A missing title extra leaves the title empty, and a missing category is requested as an
        // empty string.
        mViewBind.titleTop.tvTitle.text = title as String?
        mViewModel.getHooks(category as String? ?: "")
    }

    override fun createObserver() {
        // Observed with the activity as owner, since there is no fragment view lifecycle here.
        mViewModel.text.observe(this) { onTextLoaded(this, it) }
    }

    companion object {
        @JvmStatic
        fun onFirstAction(activity: HookTextActivity): Any? = activity.intent.getStringExtra("title")

        @JvmStatic
        fun onSecondAction(activity: HookTextActivity): Any? = activity.intent.getStringExtra("category")

        @JvmStatic
        fun onTextLoaded(activity: HookTextActivity, text: String): Any {
            showHookText(activity.mViewBind.contentContainer, text)
            return Unit
        }
    }
}
