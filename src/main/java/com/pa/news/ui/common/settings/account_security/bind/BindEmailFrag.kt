/*
 * Collects an e-mail address to bind and a captcha answer from an embedded web page, then asks
 * AccountVm to send a "binding" code to that address. The captcha's answer arrives through a
 * script bridge into turnstileToken, and onSendCodeClick reads it there. After a refused send,
 * loadTurnstile clears it and reloads the page, since NewsServer takes each answer only once. The
 * two callbacks given to newInstance are where the flow ends: one closes the fragment, and the
 * other receives the address once the code is sent.
 */
package com.pa.news.ui.common.settings.account_security.bind

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.core.widget.doAfterTextChanged
import captcha.CaptchaPage
import com.pa.news.R
import com.pa.news.app.base.BaseWebFragment
import com.pa.news.databinding.DialogBindEmailBinding
import com.pa.news.ui.common.login.emailPattern
import com.pa.news.ui.common.settings.account_security.AccountVm
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.view.visibleOrGone

/** Binds an e-mail address: a valid one and the captcha's answer, then a code is sent to it ("binding"). */
class BindEmailFrag : BaseWebFragment<AccountVm, DialogBindEmailBinding>() {
    private var turnstileToken: String? = null
    private var closeAction: (() -> Unit)? = null
    private var nextAction: ((String) -> Unit)? = null

    override fun getAgentWebParent(): ViewGroup = mViewBind.agentWeb

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val email = arguments?.getString(KEY_EMAIL)
        // A null or empty KEY_EMAIL means a first binding, with the account_bind title and
        // first_bind_email_hint; otherwise the current address is formatted into
        // new_bind_email_hint.
        mViewBind.tvTitle.text = getString(if (email.isNullOrEmpty()) R.string.account_bind else R.string.bind_new_email)
        mViewBind.ivShow.text = if (email.isNullOrEmpty()) getString(R.string.first_bind_email_hint)
        else getString(R.string.new_bind_email_hint, email)
        mViewBind.btnSend.setOnClickListener(BindEmailClickListener(this, 0))
        mViewBind.ivBack.setOnClickListener(BindEmailClickListener(this, 1))
        mViewBind.ivClear.setOnClickListener { onBindEmailClick(mViewBind, it) }
        // The clear button shows only while the field holds text.
        mViewBind.etEmail.doAfterTextChanged { mViewBind.ivClear.visibleOrGone(!it.isNullOrEmpty()) }
        loadTurnstile()
    }

    private fun loadTurnstile() {
        // Cleared first, so an answer from a page already used is never sent while the new one
        // loads.
        turnstileToken = null
        // Only the @JavascriptInterface method can be called from the page's scripts, under the
        // name "Android".
        mAgentWeb.jsInterfaceHolder.addJavaObject("Android", object : Any() {
            @JavascriptInterface
            fun onTurnstileSuccess(token: String) {
                turnstileToken = token
            }
        })
        mAgentWeb.webCreator.webView.loadDataWithBaseURL(
            "https://www.portal.example", CaptchaPage.buildTurnstileHtml(), "text/html", "UTF-8", null
        )
    }

    /**
     * While refreshLoadingImg is visible, btnSend takes no taps and tvOk shows the sending text.
     */
    private fun showSending(sending: Boolean) {
        mViewBind.refreshLoadingImg.visibleOrGone(sending)
        mViewBind.btnSend.isClickable = !sending
        mViewBind.tvOk.setText(if (sending) R.string.sending else R.string.send_code)
    }

    companion object {
        private const val KEY_EMAIL = "key_email"

        /**
         * Only the address goes into arguments; the two callbacks are held in fields of this
         * instance.
         */
        fun newInstance(email: String?, close: () -> Unit, next: (String) -> Unit) = BindEmailFrag().apply {
            arguments = Bundle().apply { putString(KEY_EMAIL, email) }
            closeAction = close
            nextAction = next
        }

        /** Sends the code, once the address is valid and the captcha answered; a refused send needs a new check. */
        @JvmStatic
        fun onSendCodeClick(frag: BindEmailFrag, view: View) {
            val email = frag.mViewBind.etEmail.text?.toString()?.trim().orEmpty()
            if (!emailPattern.matches(email)) {
                frag.mViewBind.etEmail.error = frag.getString(R.string.please_input_real_email)
                return
            }
            val token = frag.turnstileToken
            if (token.isNullOrEmpty()) {
                myToast(frag.getString(R.string.please_check_real))
                return
            }
            frag.showSending(true)
            frag.mViewModel.sendOtp("binding", token, email) { success ->
                frag.showSending(false)
                // A failed send reloads the captcha, since the spent answer can't be offered
                // again.
                if (success) frag.nextAction?.invoke(email) else frag.loadTurnstile()
            }
        }

        /** Close. */
        @JvmStatic
        fun onBindClick(frag: BindEmailFrag, view: View) {
            // Nothing happens when no close callback was given.
            frag.closeAction?.invoke()
        }

        /** Clears the address. */
        @JvmStatic
        fun onBindEmailClick(binding: DialogBindEmailBinding, view: View) {
            binding.etEmail.text?.clear()
        }
    }
}
