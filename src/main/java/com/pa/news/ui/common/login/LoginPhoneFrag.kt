/*
 * Takes a phone number and checks it with isPhoneValid against the calling code shown. With the
 * captcha page's answer, it asks LoginVm to send a code to the calling code's and the number's
 * digits joined. When codeSent turns true, it opens the code screen with that target. A hint stays
 * visible while no captcha answer is held. Tapping the hint, or the end of any send, clears the
 * answer and loads a new check. The country picker writes the chosen code into the same text that
 * countryCode reads.
 */
package com.pa.news.ui.common.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import captcha.CaptchaPage
import com.gyf.immersionbar.ImmersionBar
import com.pa.news.R
import com.pa.news.app.base.BaseWebFragment
import com.pa.news.bean.CountryCodeBean
import com.pa.news.databinding.FragLoginPhoneBinding
import com.pa.news.ui.dialog_common.showCountryCode
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.startNewFragment
import com.zalrabex.base_lib.utils.view.visibleOrGone

/** Login by phone: a valid number for its country code and the captcha's answer, then a code is sent to it. */
class LoginPhoneFrag : BaseWebFragment<LoginVm, FragLoginPhoneBinding>() {
    /**
     * Cleared by each send and each new check; while it is null the hint shows.
     */
    private var captchaToken: String? = null
    /**
     * The joined target last sent to. It is written before sendCode, so it is ready for
     * onCodeSent.
     */
    private var phone = ""

    override fun getAgentWebParent(): ViewGroup = mViewBind.agentWeb

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        applyDefaultImmersionBar(LoginPhoneCallback(this, 4)::invoke)
        listOf(mViewBind.btnBack, mViewBind.ivClear, mViewBind.tvGetCode, mViewBind.lltChangeCode, mViewBind.tvTurnstileHint)
            .forEachIndexed { kind, view -> view.setOnClickListener(LoginPhoneClickListener(this, kind)) }
        mViewBind.etPhoneNumber.doAfterTextChanged { mViewBind.ivClear.visibleOrGone(!it.isNullOrEmpty()) }
        mViewModel.codeSent.observe(viewLifecycleOwner, LoginPhoneCallback(this, 0)::invoke)
        mViewModel.captchaToken.observe(viewLifecycleOwner, LoginPhoneCallback(this, 1)::invoke)
        mViewModel.busy.observe(viewLifecycleOwner, LoginPhoneCallback(this, 2)::invoke)
        loadCaptcha()
    }

    /** The calling code's digits, "86" for "+86". */
    private fun countryCode() = mViewBind.tvChangeCode.text.toString().filter(Char::isDigit)

    companion object {
        /** Sent: the code is asked for next. */
        @JvmStatic
        fun onCodeSent(frag: LoginPhoneFrag, sent: Boolean?): Any {
            if (sent == true) frag.startNewFragment(R.id.nav_login_code, bundleOf("target" to frag.phone))
            return Unit
        }

        /** The captcha's answer. */
        @JvmStatic
        fun onCaptchaAnswered(frag: LoginPhoneFrag, token: String?): Any {
            frag.captchaToken = token
            // Visible exactly when there is no answer, so a cleared token brings the hint back.
            frag.mViewBind.tvTurnstileHint.visibleOrGone(token.isNullOrEmpty())
            return Unit
        }

        /** While sending, the button takes no tap; a send's end spends the captcha's answer, so a new check is loaded. */
        @JvmStatic
        fun onBusyChanged(frag: LoginPhoneFrag, busy: Boolean?): Any {
            showSending(frag.mViewBind.tvGetCode, busy)
            // Only false reloads the check; true and null do not. Every send ends with busy false,
            // on success and failure alike, so a fresh check always follows it.
            if (busy == false) onLinkClick(frag, frag.mViewBind.tvTurnstileHint)
            return Unit
        }

        @JvmStatic
        fun onCountryCodeChanged(frag: LoginPhoneFrag, country: CountryCodeBean): Any {
            // Written with a leading "+", which countryCode filters out again.
            frag.mViewBind.tvChangeCode.text = "+${country.phone_code}"
            return Unit
        }

        @JvmStatic
        fun initImmersionBar(frag: LoginPhoneFrag, bar: ImmersionBar): Any {
            bar.titleBarMarginTop(frag.mViewBind.btnBack)
            return Unit
        }

        /** Back. */
        @JvmStatic
        fun onViewClick(frag: LoginPhoneFrag, view: View) {
            frag.findNavController().navigateUp()
        }

        /** Clears the number. */
        @JvmStatic
        fun onButtonClick(frag: LoginPhoneFrag, view: View) {
            frag.mViewBind.etPhoneNumber.text?.clear()
        }

        /** Sends the code to the calling code and number's digits, once they are valid and the captcha answered. */
        @JvmStatic
        fun onActionClick(frag: LoginPhoneFrag, view: View) {
            // Digits only, so spaces or dashes typed in the number are dropped before the check.
            val digits = frag.mViewBind.etPhoneNumber.text?.toString().orEmpty().filter(Char::isDigit)
            if (!isPhoneValid(frag.countryCode(), digits)) {
                frag.mViewBind.etPhoneNumber.error = frag.getString(R.string.please_input_real_phone_num)
                return
            }
            val token = frag.captchaToken
            if (token.isNullOrEmpty()) {
                myToast(frag.getString(R.string.please_check_real))
                return
            }
            frag.captchaToken = null
            // Worked: calling code "86" and an 11-digit number give a 13-digit target with no "+".
            frag.phone = frag.countryCode() + digits
            frag.mViewModel.sendCode(frag.phone, token)
        }

        /** The country code picker. */
        @JvmStatic
        fun onOptionClick(frag: LoginPhoneFrag, view: View) {
            // The picked country comes back through LoginPhoneCallback.
            showCountryCode(CaptchaPage.countryList, LoginPhoneCallback(frag, 3)::invoke)
        }

        /** A new captcha check. */
        @JvmStatic
        fun onLinkClick(frag: LoginPhoneFrag, view: View) {
            // Cleared before loading, so a stale answer can't be used while the new page loads.
            frag.captchaToken = null
            frag.loadCaptcha()
        }
    }
}
