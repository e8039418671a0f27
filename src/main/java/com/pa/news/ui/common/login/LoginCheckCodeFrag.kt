/*
 * Shows where the code went, takes the code as it is typed, and trades a complete code for a
 * session through LoginVm. initView wires the views and the view model's LiveData to dispatcher
 * objects. It also starts a 60-second countdown and loads the captcha page at once, though the
 * captcha only shows once the countdown reaches 0. Resending needs the captcha's answer, which one
 * send spends and a fresh check replaces. A successful login pops every login screen.
 */
package com.pa.news.ui.common.login

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseWebFragment
import com.pa.news.databinding.FragLoginVerificationCodeBinding
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.view.visibleOrGone

/**
 * The code sent to the "target" argument (an e-mail address or a phone's digits): the whole code
 * logs in; once the countdown ends, a new one can be sent after a new captcha check.
 */
class LoginCheckCodeFrag : BaseWebFragment<LoginVm, FragLoginVerificationCodeBinding>() {
    /**
     * Cleared as soon as a send uses it, so one answer never goes with two sends.
     */
    private var captchaToken: String? = null
    /**
     * Empty when the argument is missing, so the title then shows an empty target.
     */
    private val target get() = arguments?.getString("target").orEmpty()

    override fun getAgentWebParent(): ViewGroup = mViewBind.agentWeb

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        applyDefaultImmersionBar(LoginCheckCodeDispatcher(this, 2)::invoke)
        mViewBind.tvTitle2.text = getString(R.string.code_sent_hint, target)
        mViewBind.btnBack.setOnClickListener { findNavController().navigateUp() }
        mViewBind.tvSendCode.setOnClickListener { resend() }
        mViewBind.verificationCodeView.setOnCodeChangedListener(LoginCheckCodeDispatcher(this, 1)::invoke)
        mViewBind.verificationCodeView.setOnCodeCompletedListener(LoginCheckCodeDispatcher(this, 7)::invoke)
        mViewModel.codeSent.observe(viewLifecycleOwner, LoginCheckCodeDispatcher(this, 3)::invoke)
        mViewModel.captchaToken.observe(viewLifecycleOwner, LoginCheckCodeDispatcher(this, 5)::invoke)
        mViewModel.loginSuccess.observe(viewLifecycleOwner, LoginCheckCodeDispatcher(this, 6)::invoke)
        // The countdown starts on entry, since reaching this screen means a code was just sent.
        mViewModel.startCountDown(LoginCheckCodeDispatcher(this, 4)::invoke)
        // Loaded now, so the check is ready by the time the countdown lets it show.
        loadCaptcha()
    }

    private fun resend() {
        val token = captchaToken
        if (token.isNullOrEmpty()) {
            myToast(getString(R.string.please_check_real))
            return
        }
        // Cleared before the request and replaced by a new check after it, so the next resend
        // waits for a fresh answer.
        captchaToken = null
        mViewModel.sendCode(target, token)
        loadCaptcha()
    }

    companion object {
        /** A refused code shows in the error colour and is cleared. */
        @JvmStatic
        fun onCodeRefused(frag: LoginCheckCodeFrag, loggedIn: Boolean): Any {
            if (!loggedIn) {
                frag.mViewBind.verificationCodeView.setErrorColor(ContextCompat.getColor(frag.requireContext(), R.color.c_FF383C), true)
                // Clearing after colouring means the next digit typed starts a new attempt.
                frag.mViewBind.verificationCodeView.clearCode()
            }
            return Unit
        }

        /** Typing again leaves the error colour. */
        @JvmStatic
        fun onCodeChanged(frag: LoginCheckCodeFrag, code: String): Any {
            // An empty code, as after clearCode, keeps the error colour, so the refusal stays
            // visible until a digit is typed.
            if (code.isNotEmpty()) frag.mViewBind.verificationCodeView.setErrorColor(0, false)
            return Unit
        }

        @JvmStatic
        fun initImmersionBar(frag: LoginCheckCodeFrag, bar: ImmersionBar): Any {
            bar.titleBarMarginTop(frag.mViewBind.btnBack)
            return Unit
        }

        /** A new code was sent: the countdown starts again. */
        @JvmStatic
        fun onCodeSent(frag: LoginCheckCodeFrag, sent: Boolean?): Any {
            // Only a true value restarts the countdown; false or null leave the running count as
            // it is.
            if (sent == true) frag.mViewModel.startCountDown(LoginCheckCodeDispatcher(frag, 4)::invoke)
            return Unit
        }

        /** Seconds left before a new code can be sent; at 0 the captcha check shows for it. */
        @JvmStatic
        fun onCountChanged(frag: LoginCheckCodeFrag, left: Int): Any {
            // The countdown runs in the view model's scope and can tick after this fragment is
            // detached; those ticks are dropped before they touch the views.
            if (!frag.isAdded) return Unit
            // Worked: at 42 the link is disabled and shows the 42-second text; at 0 it is enabled,
            // offers a resend, and the captcha view appears.
            frag.mViewBind.tvSendCode.isEnabled = left == 0
            frag.mViewBind.tvSendCode.text =
                if (left > 0) frag.getString(R.string.resend_after_seconds, left) else frag.getString(R.string.resend_code)
            frag.mViewBind.agentWeb.visibleOrGone(left == 0)
            return Unit
        }

        /** The captcha's answer. */
        @JvmStatic
        fun onCaptchaAnswered(frag: LoginCheckCodeFrag, token: String?): Any {
            frag.captchaToken = token
            return Unit
        }

        @JvmStatic
        fun onLoggedIn(frag: LoginCheckCodeFrag, loggedIn: Boolean?): Any {
            // Null and false are ignored; only a real login leaves.
            if (loggedIn == true) frag.closeLogin()
            return Unit
        }

        /** The whole code: it is traded for a session. */
        @JvmStatic
        fun onCodeCompleted(frag: LoginCheckCodeFrag, code: String): Any {
            // target is read again from the arguments here, the same value the title shows.
            frag.mViewModel.loginByCode(frag.target, code, LoginCheckCodeDispatcher(frag, 0)::invoke)
            return Unit
        }
    }
}
