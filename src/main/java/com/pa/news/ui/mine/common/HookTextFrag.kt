/*
 * Shows one hook text under a title. A "content" argument is shown at once, with no request.
 * Without it, the category's text is fetched through HookTextVm and shown when text changes.
 * showHookText, which HookTextActivity also uses, renders the HTML into the content container.
 */
package com.pa.news.ui.mine.common

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseFragment
import com.pa.news.databinding.FragHookTextBinding

/** A text of the server's hooks (nav_hook_web): its "title" over the text of its "category", or over a hook's "content". */
class HookTextFrag : BaseFragment<HookTextVm, FragHookTextBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        applyDefaultImmersionBar { HookTextFragAction(this@HookTextFrag, 0).invoke(this) }
        mViewBind.titleTop.tvTitle.text = arguments?.getString("title")
        // Without content, a missing category is requested as an empty string.
        arguments?.getString("content")?.let { HookTextFragAction(this, 1).invoke(it) }
            ?: mViewModel.getHooks(arguments?.getString("category").orEmpty())
    }

    override fun createObserver() {
        mViewModel.text.observe(viewLifecycleOwner) { HookTextFragAction(this, 1).invoke(it) }
    }

    companion object {
        @JvmStatic
        fun setupStatusBar(frag: HookTextFrag, bar: ImmersionBar): Any {
            // Keeps the title bar clear of the status bar.
            bar.titleBarMarginTop(frag.mViewBind.titleTop.root)
            return Unit
        }

        @JvmStatic
        fun onTextLoaded(frag: HookTextFrag, text: String): Any {
            showHookText(frag.mViewBind.contentContainer, text)
            return Unit
        }
    }
}

/** Shows [text], HTML, as the only content of [container]. */
fun showHookText(container: LinearLayout, text: String) {
    // Cleared first, so a second load replaces the text instead of adding below it.
    container.removeAllViews()
    container.addView(TextView(container.context).apply {
        setTextColor(context.getColor(R.color.dialog_text))
        // Legacy mode puts a blank line between block elements such as paragraphs.
        setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
    }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
}
