/*
 * Takes an e-mail address, checks it against emailPattern and, with the captcha page's answer,
 * asks LoginVm to send a code there. When codeSent turns true it opens the code screen with the
 * address as "target". While the send runs, showSending disables the button. Each send spends the
 * captcha answer, and a refused send loads a new check.
 */
package com.pa.news.ui.common.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseWebFragment
import com.pa.news.databinding.FragLoginEmailBinding
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.startNewFragment
import com.zalrabex.base_lib.utils.view.visibleOrGone

/** Login by e-mail: a valid address and the captcha's answer, then a code is sent to it. */
class LoginEmailFrag : BaseWebFragment<LoginVm, FragLoginEmailBinding>() {
    /**
     * Set by the captcha page's answer and cleared by each send.
     */
    private var captchaToken: String? = null
    /**
     * The address last sent to, kept for the code screen. It is written before sendCode, so it is
     * ready when codeSent arrives.
     */
    private var email = ""

    override fun getAgentWebParent(): ViewGroup = mViewBind.agentWeb

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        applyDefaultImmersionBar(LoginEmailCallback(this, 4)::invoke)
        // Each view's index in this list is the kind handed to its listener, so reordering the
        // list changes the kind each view gets.
        listOf(mViewBind.btnBack, mViewBind.ivClear, mViewBind.tvGetCode)
            .forEachIndexed { kind, view -> view.setOnClickListener(LoginEmailClickListener(this, kind)) }
        // The clear icon shows only while the field holds text.
        mViewBind.etEmailUser.doAfterTextChanged { mViewBind.ivClear.visibleOrGone(!it.isNullOrEmpty()) }
        mViewModel.codeSent.observe(viewLifecycleOwner, LoginEmailCallback(this, 0)::invoke)
        mViewModel.captchaToken.observe(viewLifecycleOwner, LoginEmailCallback(this, 1)::invoke)
        mViewModel.busy.observe(viewLifecycleOwner, LoginEmailCallback(this, 2)::invoke)
        // Loaded on entry, so the captcha can be answered before the first tap on send.
        loadCaptcha()
    }

    companion object {
        /** Sent: the code is asked for next. */
        @JvmStatic
        fun onCodeSent(frag: LoginEmailFrag, sent: Boolean?): Any {
            // Only true navigates. The address passed is the one stored at send time, not the
            // field's current text.
            if (sent == true) frag.startNewFragment(R.id.nav_login_code, bundleOf("target" to frag.email))
            return Unit
        }

        /** The captcha's answer. */
        @JvmStatic
        fun onCaptchaAnswered(frag: LoginEmailFrag, token: String?): Any {
            frag.captchaToken = token
            return Unit
        }

        /** While sending, the button says so and takes no tap. */
        @JvmStatic
        fun onBusyChanged(frag: LoginEmailFrag, busy: Boolean?): Any {
            // Null counts as not busy, so the button starts enabled.
            showSending(frag.mViewBind.tvGetCode, busy)
            return Unit
        }

        /** A refused send spent the captcha's answer: a new check is loaded. */
        @JvmStatic
        fun onSendRefused(frag: LoginEmailFrag, sent: Boolean): Any {
            if (!sent) frag.loadCaptcha()
            return Unit
        }

        @JvmStatic
        fun initImmersionBar(frag: LoginEmailFrag, bar: ImmersionBar): Any {
            bar.titleBarMarginTop(frag.mViewBind.btnBack)
            return Unit
        }

        /** Back. */
        @JvmStatic
        fun onViewClick(frag: LoginEmailFrag, view: View) {
            frag.findNavController().navigateUp()
        }

        /** Clears the address. */
        @JvmStatic
        fun onButtonClick(frag: LoginEmailFrag, view: View) {
            frag.mViewBind.etEmailUser.text?.clear()
        }

        /** Sends the code, once the address is valid and the captcha answered. */
        @JvmStatic
        fun onActionClick(frag: LoginEmailFrag, view: View) {
            // Trimmed first, so surrounding spaces don't fail the pattern.
            val email = frag.mViewBind.etEmailUser.text?.toString()?.trim().orEmpty()
            // An address whose last label after the final dot has fewer than two letters fails;
            // the field then shows an inline error instead of a toast.
            if (!emailPattern.matches(email)) {
                frag.mViewBind.etEmailUser.error = frag.getString(R.string.please_input_real_email)
                return
            }
            val token = frag.captchaToken
            if (token.isNullOrEmpty()) {
                myToast(frag.getString(R.string.please_check_real))
                return
            }
            // The answer is cleared before the request, so a second tap needs a new one.
            frag.captchaToken = null
            frag.email = email
            frag.mViewModel.sendCode(email, token, LoginEmailCallback(frag, 3)::invoke)
        }
    }
}
