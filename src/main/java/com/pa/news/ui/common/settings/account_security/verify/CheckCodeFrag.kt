/*
 * Shows a screen for entering a six-character verification code and checks it through AccountVm,
 * with resending gated by a token that an embedded web page hands back through a JavaScript
 * bridge. Code entry, the countdown and resend buttons, and the web view all read and write shared
 * state: currentCode, turnstileToken and the visibility of the web view. Listener and callback
 * objects receive the fragment and reach back into the companion handlers, which change that
 * state. newInstance stores scene and target in the arguments and must install the close and next
 * callbacks before the view is created.
 */
package com.pa.news.ui.common.settings.account_security.verify

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import captcha.CaptchaPage
import com.pa.news.R
import com.pa.news.app.base.BaseWebFragment
import com.pa.news.databinding.DialogCheckCodeBinding
import com.pa.news.ui.common.settings.account_security.AccountVm
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.view.visibleOrGone

class CheckCodeFrag : BaseWebFragment<AccountVm, DialogCheckCodeBinding>() {

    /**
     * Set only through configureCallbacks. They are kept in plain fields, so nothing here restores
     * them from the arguments.
     */
    private var closeAction: (() -> Unit)? = null
    private var nextAction: (() -> Unit)? = null
    /**
     * Filled by the web page through the bridge. It is cleared after a successful send, when the
     * countdown reaches zero, and on every verification result, so each resend needs a fresh
     * challenge.
     */
    private var turnstileToken: String? = null
    private var currentCode = ""
    /**
     * Resolved on first use, so it needs the fragment to be attached to a context at that point.
     */
    private val errorColor by lazy { ContextCompat.getColor(requireContext(), R.color.c_FF383C) }

    /**
     * The arguments are read on every access. A missing key or a null value both fall back to
     * "security".
     */
    private val scene: String get() = arguments?.getString(KEY_SCENE, "security") ?: "security"
    private val target: String? get() = arguments?.getString(KEY_TARGET)

    override fun getAgentWebParent(): ViewGroup = mViewBind.agentWeb

    /**
     * The resend section is put into its disabled state before startCountDown, which then updates
     * the label each tick.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setupInfo()
        setupCodeInput()
        mViewBind.tvOk.setOnClickListener(CheckCodeClickListener(this, 0))
        mViewBind.ivBack.setOnClickListener(CheckCodeClickListener(this, 2))
        setupResendSection()
        initTurnstile()
        startCountDown()
    }

    fun configureCallbacks(
        close: () -> Unit,
        next: () -> Unit
    ) {
        closeAction = close
        nextAction = next
    }

    /** 1. 填充发送信息和聚焦 */
    private fun setupInfo() {
        // With no target, a generic prompt is shown instead of the masked destination.
        mViewBind.ivShow.text = target.takeIf { !it.isNullOrEmpty() }
            ?.let { getString(R.string.code_sent_hint, maskTarget(it)) }
            ?: getString(R.string.please_input_code)

        updateFinishButtonState(false)
        // Focus is requested after the current layout pass by posting to the view.
        mViewBind.verificationCodeView.post { mViewBind.verificationCodeView.requestFocus() }
    }

    private fun maskTarget(raw: String): String {
        if (raw.contains("@")) {
            val (local, domain) = raw.split("@").takeIf { it.size == 2 } ?: return raw
            val masked = when {
                local.length <= 1 -> "*"
                local.length == 2 -> local.first() + "*"
                else -> "${local.first()}****${local.last()}"
            }
            return "$masked@$domain"
        } else {
            // Non-digits are dropped, so "13812345678" becomes "138****5678" and a leading "+" is
            // kept. Four or fewer digits return the raw text.
            val digits = raw.filter { it.isDigit() }
            if (digits.length > 4) {
                val masked = digits.take(3) + "****" + digits.takeLast(4)
                return if (raw.startsWith("+")) "+$masked" else masked
            }
        }
        return raw
    }

    private fun setupCodeInput() {
        mViewBind.verificationCodeView.apply {
            setOnCodeChangedListener(CheckCodeStateCallback(this@CheckCodeFrag, 0)::invoke)
            setOnCodeCompletedListener(CheckCodeStateCallback(this@CheckCodeFrag, 3)::invoke)
        }
    }

    private fun setupResendSection() {
        mViewBind.tvGetCode.visibility = View.VISIBLE
        mViewBind.tvGetCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_993C3C43))
        mViewBind.tvGetCode.isEnabled = false
        mViewBind.agentWeb.visibility = View.GONE

        mViewBind.tvGetCode.setOnClickListener(CheckCodeClickListener(this, 1))
    }

    /**
     * Registers a bridge object named "Android" for the page to call, then loads the challenge
     * HTML. The web view stays hidden until the countdown ends or a resend is tapped without a
     * token.
     */
    private fun initTurnstile() {
        mViewBind.agentWeb.visibility = View.GONE
        val webView = mAgentWeb.webCreator.webView
        mAgentWeb.jsInterfaceHolder.addJavaObject("Android", object : Any() {
            @JavascriptInterface
            fun onTurnstileSuccess(token: String) {
                turnstileToken = token
            }
        })

        webView?.loadDataWithBaseURL("https://www.panewslab.com", CaptchaPage.buildTurnstileHtml(), "text/html", "UTF-8", null)
    }

    /** 3. 倒计时相关 */
    private fun startCountDown() {
        mViewModel.startCountDown(CheckCodeStateCallback(this, 2)::invoke)
    }

    /** 4. 提交验证码 */
    private fun submitCode() {
        // Returns silently while fewer than six characters are entered or there is no target.
        if (currentCode.length < 6 || target.isNullOrEmpty()) return

        mViewModel.verifyOtp(scene, currentCode, target, CheckCodeResultCallback(this, 0)::invoke)
    }

    /** 5. 重新发送验证码 */
    private fun resendCode() {
        // The !! below is needed because the mutable property is not smart-cast after this check.
        if (turnstileToken.isNullOrEmpty() || target.isNullOrEmpty()) {
            getString(R.string.please_check_real).myToast()
            return
        }

        mViewModel.sendOtp(scene, turnstileToken!!, target, CheckCodeStateCallback(this, 1)::invoke)
    }

    /**
     * Clears the token and reloads the page, which registers the bridge object again.
     */
    private fun refreshTurnstileChallenge() {
        turnstileToken = null
        initTurnstile()
    }

    private fun updateFinishButtonState(enable: Boolean) {
        mViewBind.tvOk.isEnabled = enable
        mViewBind.tvOk.alpha = if (enable) 1f else 0.5f
    }

    companion object {
        private const val KEY_SCENE = "key_scene"
        private const val KEY_TARGET = "key_target"

        @JvmStatic
        fun onConfirmClick(frag: CheckCodeFrag, view: View) = frag.submitCode()

        @JvmStatic
        fun onResendClick(frag: CheckCodeFrag, view: View) {
            // With no token yet, the challenge page is revealed so the user can complete it before
            // tapping again.
            if (frag.turnstileToken.isNullOrEmpty()) {
                frag.mViewBind.agentWeb.visibility = View.VISIBLE
                frag.getString(R.string.please_check_real).myToast()
                return
            }
            frag.resendCode()
        }

        @JvmStatic
        fun onBackClick(frag: CheckCodeFrag, view: View) {
            frag.closeAction?.invoke()
        }

        @JvmStatic
        fun onCodeChanged(frag: CheckCodeFrag, code: String): Any {
            frag.currentCode = code
            // Typing again after a failed attempt removes the error styling. The button is enabled
            // only at exactly six characters.
            if (code.isNotEmpty()) {
                frag.mViewBind.verificationCodeView.setErrorColor(frag.errorColor, false)
                frag.mViewBind.tvError.visibleOrGone(false)
            }
            frag.updateFinishButtonState(code.length == 6)
            return Unit
        }

        @JvmStatic
        fun onSendStateChanged(frag: CheckCodeFrag, success: Boolean): Any {
            // A failed send leaves the token and the countdown as they were.
            if (success) {
                frag.startCountDown()
                frag.mViewBind.agentWeb.visibility = View.GONE
                frag.turnstileToken = null
            }
            return Unit
        }

        @JvmStatic
        fun onCountDown(frag: CheckCodeFrag, left: Int): Any {
            // Ticks can arrive after the fragment is detached, and requireContext would throw in
            // that case.
            if (!frag.isAdded) return Unit
            if (left > 0) {
                frag.mViewBind.tvGetCode.text = frag.getString(R.string.resend_after_seconds, left)
                frag.mViewBind.tvGetCode.isEnabled = false
                frag.mViewBind.agentWeb.visibility = View.GONE
                frag.mViewBind.tvGetCode.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.c_993C3C43))
            } else {
                // At zero the old token is discarded, resend becomes enabled and the challenge
                // page is shown.
                frag.turnstileToken = null
                frag.mViewBind.tvGetCode.text = frag.getString(R.string.resend_code)
                frag.mViewBind.tvGetCode.isEnabled = true
                frag.mViewBind.tvGetCode.setTextColor(ContextCompat.getColor(frag.requireContext(), R.color.c_0088FF))
                frag.mViewBind.agentWeb.visibility = View.VISIBLE
            }
            return Unit
        }

        @JvmStatic
        fun onCodeCompleted(frag: CheckCodeFrag, code: String): Any {
            frag.currentCode = code
            // The button is enabled whatever the code length; submitCode still rejects codes
            // shorter than six characters.
            frag.updateFinishButtonState(true)
            return Unit
        }

        @JvmStatic
        fun onCheckCodeResult(frag: CheckCodeFrag, success: Boolean, message: String?): Any {
            // The challenge is reset on both success and failure, so any later resend needs a new
            // token.
            frag.refreshTurnstileChallenge()
            if (success) {
                if (frag.scene == "security") {
                    // In the "security" scene the returned message is kept in
                    // CaptchaPage.cachedString. Other scenes later pass it to userSecurityBind
                    // together with their own message.
                    CaptchaPage.cachedString = message
                    frag.nextAction?.invoke()
                } else {
                    // nextAction runs only when userSecurityBind reports success; a failure
                    // shows an error instead.
                    frag.mViewModel.userSecurityBind(message, CaptchaPage.cachedString, CheckCodeResultCallback(frag, 1)::invoke)
                }
            } else {
                frag.getString(R.string.verification_failed).myToast()
                // On failure the entered code is cleared and the error state stays visible until
                // typing resumes.
                frag.mViewBind.verificationCodeView.setErrorColor(frag.errorColor, true)
                frag.mViewBind.verificationCodeView.clearCode()
                frag.mViewBind.tvError.visibleOrGone(true)
            }
            return Unit
        }

        @JvmStatic
        fun onSecurityBindResult(frag: CheckCodeFrag, success: Boolean, message: String?): Any {
            if (success) {
                frag.nextAction?.invoke()
            } else {
                (message?.takeIf { it.isNotEmpty() } ?: frag.getString(R.string.verification_failed)).myToast()
            }
            return Unit
        }

        /**
         * 外部调用入口：scene 可省略，默认 security
         */
        fun newInstance(
            scene: String = "security",
            target: String?,
            close: () -> Unit,
            next: () -> Unit,
        ): CheckCodeFrag {
            // A null target is stored as is. It leads to the generic prompt, and submit and resend
            // then do nothing beyond a toast.
            return CheckCodeFrag().apply {
                arguments = Bundle().apply {
                    putString(KEY_SCENE, scene)
                    putString(KEY_TARGET, target)
                }
                configureCallbacks(close, next)
            }
        }
    }
}
