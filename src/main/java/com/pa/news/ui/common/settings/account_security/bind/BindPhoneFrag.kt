/*
 * Collects a phone number to bind to the account, checks it against the chosen country code, and
 * asks for an OTP once the embedded captcha page has handed back a token. initView fills the title
 * and hint from the KEY_PHONE argument, wires the listeners, and loads the captcha page whose
 * JavaScript bridge stores the token in turnstileToken. Text edits and country changes keep the
 * send button in step with isPhoneNumberValid. While sending, a Lottie spinner shows and repeat
 * sends are blocked. On success the joined digits go to the next callback; on failure the token is
 * cleared and the page reloaded.
 */
package com.pa.news.ui.common.settings.account_security.bind

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import captcha.CaptchaPage
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.airbnb.lottie.model.KeyPath
import com.pa.news.R
import com.pa.news.app.base.BaseWebFragment
import com.pa.news.bean.CountryCodeBean
import com.pa.news.databinding.DialogBindPhoneBinding
import com.pa.news.ui.common.settings.account_security.AccountVm
import com.pa.news.ui.dialog_common.showCountryCode
import com.zalrabex.base_lib.utils.myToast

//绑定手机号
class BindPhoneFrag : BaseWebFragment<AccountVm, DialogBindPhoneBinding>() {

    /**
     * Set by the JavaScript bridge and reset to null by refreshTurnstileChallenge; while it is
     * null or empty, sendCodeIfNeeded only shows a toast.
     */
    private var turnstileToken: String? = null
    /**
     * Both callbacks stay null until configureCallbacks runs; the safe-call invokes then do
     * nothing.
     */
    private var nextAction: ((String) -> Unit)? = null
    private var closeAction: (() -> Unit)? = null
    private lateinit var countryList: Array<CountryCodeBean>
    /**
     * Guards ensureLoadingColor so the colour callback is added at most once per fragment
     * instance.
     */
    private var loadingColorApplied = false


    override fun createObserver() {
        super.createObserver()
    }

    override fun getAgentWebParent(): ViewGroup {
        return mViewBind.agentWeb
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The country picker below reads this lateinit field, so it must be assigned before any
        // click can reach it.
        countryList = CaptchaPage.countryList

        // A null or empty KEY_PHONE argument selects the first-bind texts; otherwise the existing
        // number is formatted into the new-phone hint.
        mViewBind.tvTitle.text = if (getPhoneNumber().isNullOrEmpty()) {
            getString(R.string.account_bind)
        } else {
            getString(R.string.bind_new_phone)
        }

        mViewBind.ivShow.text = if (getPhoneNumber().isNullOrEmpty()) {
            getString(R.string.first_bind_phone_hint)
        } else {
            getString(R.string.new_bind_phone_hint, getPhoneNumber())
        }

        mViewBind.ivBack.setOnClickListener(BindPhoneClickListener(this, 1))

        // Starts disabled at half opacity because the field begins empty, which never passes
        // validation.
        mViewBind.btnSend.isEnabled = false
        mViewBind.btnSend.alpha = 0.5f

        mViewBind.btnSend.setOnClickListener(BindPhoneClickListener(this, 0))

        mViewBind.lltChangeCode.setOnClickListener {
            showCountryCode(countryList) { country ->
                mViewBind.tvChangeCode.text = "+" + country.phone_code
                // Validation is rerun because its rules depend on the code, e.g. "12345678" fails
                // under +86 but passes as 8 digits elsewhere.
                updateSendButtonState(isPhoneNumberValid(mViewBind.etPhone.text?.toString().orEmpty()))
            }
        }

        mViewBind.ivClear.setOnClickListener { onBindPhoneClick(mViewBind, it) }

        setEdit()
        initTurnstile()
    }

    private fun initTurnstile() {
        // The bridge object is registered before the page is loaded so the page script can call
        // onTurnstileSuccess under the name "Android".
        mAgentWeb.jsInterfaceHolder.addJavaObject("Android", object : Any() {
            @JavascriptInterface
            fun onTurnstileSuccess(token: String) {
                turnstileToken = token
            }
        })
        loadTurnstilePage()
    }

    private fun loadTurnstilePage() {
        // When the WebView is null nothing is loaded and no token can arrive.
        mAgentWeb.webCreator.webView?.let { webView ->
            webView.loadDataWithBaseURL(
                "https://www.portal.example",
                CaptchaPage.buildTurnstileHtml(),
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    private fun refreshTurnstileChallenge() {
        // 绑定页验证失败后，需要给当前嵌入式 Turnstile 一个干净容器，避免复用旧的失败 token。
        turnstileToken = null
        mViewBind.agentWeb.visibility = View.VISIBLE
        loadTurnstilePage()
    }

    private fun setEdit() {
        mViewBind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text counts as empty, which hides the clear icon.
                val isEmpty = text?.isEmpty() ?: true
                mViewBind.ivClear.visibility = if (isEmpty) View.GONE else View.VISIBLE
                updateSendButtonState(isPhoneNumberValid(text?.toString().orEmpty()))
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun sendCodeIfNeeded() {
        val phoneNumber = mViewBind.etPhone.text?.toString().orEmpty()
        // Checks run in order: the number first, which also disables the button, then the token.
        if (!isPhoneNumberValid(phoneNumber)) {
            mViewBind.etPhone.error = getString(R.string.please_input_real_phone_num)
            updateSendButtonState(false)
            return
        }

        val token = turnstileToken
        if (token.isNullOrEmpty()) {
            myToast(getString(R.string.please_check_real))
            return
        }

        // Only digits are kept from both parts, e.g. "+86" and "138 1234 5678" give
        // "8613812345678".
        val code = mViewBind.tvChangeCode.text.toString().filter { it.isDigit() }
        val phoneNum = phoneNumber.filter { it.isDigit() }
        val fullPhone = "$code$phoneNum"
        showSending(true)
        mViewModel.sendOtp("binding", turnstileToken, fullPhone) { success ->
            showSending(false)
            if (success) {
                nextAction?.invoke(fullPhone)
            } else {
                refreshTurnstileChallenge()
            }
        }

    }

    private fun showSending(sending: Boolean) {
        mViewBind.refreshLoadingImg.visibility = if (sending) View.VISIBLE else View.GONE
        if (sending) {
            ensureLoadingColor()
            mViewBind.refreshLoadingImg.playAnimation()
        } else {
            mViewBind.refreshLoadingImg.cancelAnimation()
        }
        mViewBind.tvOk.text =
            if (sending) getString(R.string.sending) else getString(R.string.send_code)
        // Not clickable while sending; afterwards clickability follows the current enabled state.
        mViewBind.btnSend.isClickable = if (sending) false else mViewBind.btnSend.isEnabled
    }

    private fun ensureLoadingColor() {
        if (loadingColorApplied) return
        // A white SRC_ATOP filter on KeyPath "**" tints every layer of the animation.
        val filter = PorterDuffColorFilter(
            Color.WHITE,
            PorterDuff.Mode.SRC_ATOP
        )
        mViewBind.refreshLoadingImg.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            SimpleLottieValueCallback<ColorFilter> { filter }
        )
        loadingColorApplied = true
    }

    private fun getPhoneNumber(): String? = arguments?.getString(KEY_PHONE)

    private fun isPhoneNumberValid(phoneNumber: String): Boolean {
        val countryCode = mViewBind.tvChangeCode.text.toString().filter { it.isDigit() }
        val phoneDigits = phoneNumber.filter { it.isDigit() }
        // Under "86" the number must be 11 digits beginning 1 then 3–9, so "12812345678" fails;
        // other codes accept 7 to 15 digits.
        return if (countryCode == "86") {
            Regex("^1[3-9]\\d{9}\$").matches(phoneDigits)
        } else {
            Regex("^\\d{7,15}$").matches(phoneDigits)
        }
    }

    private fun updateSendButtonState(isValid: Boolean) {
        mViewBind.btnSend.isEnabled = isValid
        mViewBind.btnSend.alpha = if (isValid) 1f else 0.5f
        // Clickability is left alone while the spinner shows, so typing during a send cannot make
        // the button clickable again.
        if (mViewBind.refreshLoadingImg.visibility != View.VISIBLE) {
            mViewBind.btnSend.isClickable = isValid
        }
    }

    fun configureCallbacks(close: () -> Unit, next: (String) -> Unit) {
        closeAction = close
        nextAction = next
    }

    companion object {
        private const val KEY_PHONE = "key_phone"

        @JvmStatic
        fun onSendCodeClick(frag: BindPhoneFrag, view: View) {
            // Taps are ignored while a send is in progress, which is marked by the visible
            // spinner.
            if (frag.mViewBind.refreshLoadingImg.visibility == View.VISIBLE) return
            frag.sendCodeIfNeeded()
        }

        /** Close. */
        @JvmStatic
        fun onBindClick(frag: BindPhoneFrag, view: View) {
            frag.closeAction?.invoke()
        }

        /** Clears the number. */
        @JvmStatic
        fun onBindPhoneClick(binding: DialogBindPhoneBinding, view: View) {
            binding.etPhone.text?.clear()
        }
        /**
         * The phone number goes into arguments, and null selects first-bind mode; the callbacks
         * are kept only as fields via configureCallbacks.
         */
        fun newInstance(
            phoneNumber: String?,
            close: () -> Unit,
            next: (String) -> Unit
        ): BindPhoneFrag {
            val frag = BindPhoneFrag()
            val bundle = Bundle()
            bundle.putString(KEY_PHONE, phoneNumber)
            frag.arguments = bundle
            frag.configureCallbacks(close, next)
            return frag
        }
    }
}
