/*
 * Runs an email-verification step: the user types an address, an embedded web page supplies a
 * challenge token, and the view model is asked to send a one-time code. initView sets up the
 * views, a text watcher keeps the send button in step with the typed address, and a JavaScript
 * bridge stores the token when the page reports success. A send needs a valid address and a stored
 * token, and it is blocked while isSending is true. Success hands the address to the next
 * callback; failure clears the token and reloads the page.
 */
package com.pa.news.ui.common.settings.account_security.verify

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import captcha.CaptchaPage
import com.pa.news.R
import com.pa.news.app.base.BaseWebFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.databinding.DialogSafetyEmailSendCodeBinding
import com.pa.news.ui.common.settings.account_security.AccountVm
import com.pa.news.ui.common.settings.account_security.showManualAppealDialog
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.view.clickNoRepeat
import com.zalrabex.base_lib.utils.view.visibleOrGone

class SafetyEmailSendCodeFrag : BaseWebFragment<AccountVm, DialogSafetyEmailSendCodeBinding>() {

    /**
     * Set by configureCallbacks. Each callback is invoked with ?., so an unset callback makes its
     * action do nothing.
     */
    private var closeAction: (() -> Unit)? = null
    private var nextAction: ((String) -> Unit)? = null
    private var switchAction: ((String) -> Unit)? = null

    /**
     * True from the start of a send until sendOtp's callback runs. While it is true,
     * sendCodeIfNeeded returns early and the button stays disabled.
     */
    private var isSending = false
    /**
     * Filled when the page calls onTurnstileSuccess. It is cleared after a successful send and on
     * refresh, so every send needs a fresh report from the page.
     */
    private var turnstileToken: String? = null

    companion object {
        private const val KEY_TARGET = "key_email_target"

        @JvmStatic
        fun onSendCodeClick(frag: SafetyEmailSendCodeFrag, view: View) = frag.sendCodeIfNeeded()

        @JvmStatic
        fun onBackClick(frag: SafetyEmailSendCodeFrag, view: View) {
            frag.closeAction?.invoke()
        }

        @JvmStatic
        fun onSwitchVerifyClick(frag: SafetyEmailSendCodeFrag, view: View) {
            // Re-reads the cached user's phone at click time. With no user or no phone, the switch
            // callback is not invoked.
            CacheUtil.getUser()?.phone?.let { phone ->
                frag.switchAction?.invoke(phone)
            }
        }

        /** Clears the address. */
        @JvmStatic
        fun onSendCodeClick(binding: DialogSafetyEmailSendCodeBinding, view: View) {
            binding.etEmail.text?.clear()
        }

        fun newInstance(
            target: String?,
            close: () -> Unit,
            next: (String) -> Unit,
            switch: (String) -> Unit
        ): SafetyEmailSendCodeFrag {
            // The target goes into the arguments bundle and is read back by getTargetValue. The
            // callbacks are stored straight into fields.
            return SafetyEmailSendCodeFrag().apply {
                arguments = Bundle().apply {
                    putString(KEY_TARGET, target)
                }
                configureCallbacks(close, next, switch)
            }
        }
    }

    fun configureCallbacks(
        close: () -> Unit,
        next: (String) -> Unit,
        switch: (String) -> Unit
    ) {
        closeAction = close
        nextAction = next
        switchAction = switch
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun getAgentWebParent(): ViewGroup = mViewBind.agentWeb
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setupStaticViews()
        setEdit()
        initTurnstile()

    }

    private fun setupStaticViews() {
        val target = getTargetValue()
        val bindHint = if (target.isNullOrEmpty()) {
            getString(R.string.has_bind_email, getString(R.string.no_bind))
        } else {
            getString(R.string.has_bind_email, maskTarget(getTargetValue().orEmpty()))
        }
        mViewBind.apply {
            tvTitle.text = getString(R.string.safety_check)
            tvContent.text = bindHint

            etEmail.setSelection(etEmail.text?.length ?: 0)

            tvOk.text = getString(R.string.send_code)
            // Sets the starting button state from whatever text is already in the field.
            updateSendButtonState(isEmailValid(etEmail.text?.toString()?.trim().orEmpty()))

            ivBack.setOnClickListener(SafetyEmailSendCodeClickListener(this@SafetyEmailSendCodeFrag, 1))
            // Inside apply, this is the binding, so the call resolves to the binding overload of
            // onSendCodeClick, which clears the field rather than sending.
            ivClear.setOnClickListener { onSendCodeClick(this, it) }
            tvOk.setOnClickListener(SafetyEmailSendCodeClickListener(this@SafetyEmailSendCodeFrag, 0))
        }

        // The switch option is shown only when the cached user has a non-empty phone.
        mViewBind.tvSwitch.visibleOrGone(!CacheUtil.getUser()?.phone.isNullOrEmpty())
        mViewBind.tvSwitch.text = getString(R.string.switch_phone_check)
        mViewBind.tvSwitch.setOnClickListener(SafetyEmailSendCodeClickListener(this, 2))
        val helpText = getString(R.string.email_help)
        val underlinedHelp = SpannableString(helpText)
        underlinedHelp.setSpan(UnderlineSpan(), 0, helpText.length, 0)
        mViewBind.tvHelp.text = underlinedHelp
        mViewBind.tvHelp.clickNoRepeat { showManualAppealDialog() }
    }

    private fun setEdit() {
        mViewBind.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = s?.toString().orEmpty().trim()
                mViewBind.ivClear.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
                updateSendButtonState(isEmailValid(value))
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    private fun initTurnstile() {
        // JS bridge: the embedded page reports the verification token here
        mAgentWeb.jsInterfaceHolder.addJavaObject("Android", object {
            @JavascriptInterface
            fun onTurnstileSuccess(token: String) {
                turnstileToken = token
            }
        })
        // Loads the challenge HTML built by CaptchaPage into the web view under a fixed base URL,
        // so the page runs with that origin instead of a blank one.
        mAgentWeb.webCreator.webView?.loadDataWithBaseURL(
            "https://www.portal.example",
            CaptchaPage.buildTurnstileHtml(),
            "text/html",
            "UTF-8",
            null
        )
    }

    private fun isEmailValid(email: String): Boolean {
        return email.matches(Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"))
    }

    private fun sendCodeIfNeeded() {
        // The guards run in order: an in-flight send first, then the address, then the token. The
        // first one that fails stops the send.
        if (isSending) return
        val email = mViewBind.etEmail.text?.toString()?.trim().orEmpty()
        if (!isEmailValid(email)) {
            // Shows the error on the field and disables the button until the watcher sees a valid
            // address again.
            mViewBind.etEmail.error = getString(R.string.please_input_real_email)
            updateSendButtonState(false)
            return
        }
        if (turnstileToken.isNullOrEmpty()) {
            myToast(getString(R.string.please_check_real))
            return
        }
        // Marks the send as started before the request, so a second tap is ignored.
        showSending(true)
        mViewModel.sendOtp(
            "security",
            turnstileToken,
            email,
            { success: Boolean ->
                showSending(false)
                if (success) {
                    turnstileToken = null
                    nextAction?.invoke(email)
                } else {
                    // Clears the token and reloads the page, so the user must pass the challenge
                    // again before retrying.
                    refreshTurnstileChallenge()
                }
            }
        )
    }

    private fun showSending(show: Boolean) {
        // Set before the button update below, because updateSendButtonState reads isSending.
        isSending = show
        mViewBind.tvOk.text = if (show) getString(R.string.sending) else getString(R.string.send_code)
        updateSendButtonState(isEmailValid(mViewBind.etEmail.text?.toString()?.trim().orEmpty()))
    }

    private fun updateSendButtonState(enabled: Boolean) {
        // The button is usable only when the address is valid and no send is in flight. Otherwise
        // it is disabled and drawn at half opacity.
        val canTap = enabled && !isSending
        mViewBind.tvOk.isEnabled = canTap
        mViewBind.tvOk.isClickable = canTap
        mViewBind.tvOk.alpha = if (canTap) 1f else 0.5f
    }

    // Hides the local part of an address, keeping only its first and last characters
    private fun maskTarget(target: String): String {
        val parts = target.split("@")
        // Any count of @ other than one returns the address unchanged; "x@y@z", for example,
        // splits into three parts.
        if (parts.size != 2) {
            return target
        }

        val namePart = parts[0]
        // The result depends on the name's length: "" or "a" becomes "*", "ab" becomes "a*", and
        // "alice" becomes "a****e". Longer names always get exactly four stars.
        val maskedName = when {
            namePart.length <= 1 -> "*"
            namePart.length == 2 -> namePart.first() + "*"
            else -> namePart.first() + "****" + namePart.last()
        }
        return "$maskedName@${parts[1]}"
    }

    private fun refreshTurnstileChallenge() {
        turnstileToken = null
        // initTurnstile registers the bridge object again and reloads the page.
        initTurnstile()
    }

    private fun getTargetValue(): String? = arguments?.getString(KEY_TARGET)
}
