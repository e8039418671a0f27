/*
 * Shows a phone security-check screen where the user picks a country code, types a number and asks
 * for a one-time code once a web challenge has passed. initView fills the header and masked bound
 * number, wires the inputs and loads the challenge page into the embedded web view. The page
 * reports its token through a JavaScript bridge into turnstileToken, and sending needs both a
 * valid number and that token. The view model's reply either hands the full number to the next
 * step or clears the token and reloads the challenge.
 */
package com.pa.news.ui.common.settings.account_security.verify

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.kongzue.dialogx.interfaces.BaseDialog
import com.pa.news.R
import com.pa.news.app.base.BaseWebFragment
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.CountryCodeBean
import com.pa.news.databinding.DialogSafetyPhoneSendCodeBinding
import com.pa.news.ui.common.settings.account_security.AccountVm
import com.pa.news.ui.common.settings.account_security.showManualAppealDialog
import com.pa.news.ui.dialog_common.showCountryCode
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.view.clickNoRepeat
import com.zalrabex.base_lib.utils.view.visibleOrGone
import captcha.CaptchaPage

class SafetyPhoneSendCodeFrag : BaseWebFragment<AccountVm, DialogSafetyPhoneSendCodeBinding>() {

    /**
     * Callbacks stay null until configureCallbacks runs, and every call uses ?., so nothing
     * happens without them.
     */
    private var closeAction: (() -> Unit)? = null
    private var nextAction: ((String) -> Unit)? = null
    private var switchAction: ((String) -> Unit)? = null

    /**
     * Null until the page's bridge reports success, and set back to null after a failed send so a
     * fresh challenge must be passed.
     */
    private var turnstileToken: String? = null
    /**
     * Resolved on first use, which is the first country-code picker opening.
     */
    private val countryList by lazy { CaptchaPage.countryListLazy.value }
    /**
     * Keeps ensureLoadingColor from adding the same Lottie callback more than once per fragment
     * instance.
     */
    private var loadingColorApplied = false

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

    /**
     * The challenge loads last, after the send button has been disabled and the text watcher
     * attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupHeader()
        setupAmountInfo()
        setupInputArea()
        initTurnstile()
    }

    private fun setupHeader() {
        mViewBind.tvTitle.text = getString(R.string.safety_check)
        val helpText = getString(R.string.phone_help)
        val spannable = SpannableString(helpText).apply {
            // Underlines the whole help string, from index 0 to its length.
            setSpan(UnderlineSpan(), 0, helpText.length, 0)
        }
        mViewBind.tvHelp.text = spannable
        mViewBind.tvHelp.clickNoRepeat { onManualAppealClick() }
        mViewBind.ivBack.setOnClickListener(SafetyPhoneSendCodeClickListener(this, 1))
        // The switch-to-email option shows only when the cached user has a non-empty email.
        mViewBind.tvSwitch.visibleOrGone(!CacheUtil.getUser()?.email.isNullOrEmpty())
        mViewBind.tvSwitch.text = getString(R.string.switch_email_check)
        mViewBind.tvSwitch.setOnClickListener(SafetyPhoneSendCodeClickListener(this, 3))
    }

    private fun setupAmountInfo() {
        // With no target argument the screen shows the no-bind text instead of a masked number.
        val target = targetValue?.let { maskTarget(it) } ?: getString(R.string.no_bind)
        val phoneNumberStr = "${target}"
        mViewBind.tvContent.text = getString(R.string.has_bind_phone,phoneNumberStr)
    }

    private fun setupInputArea() {
        // Starts disabled and half transparent, and only the text watcher or a country change can
        // enable it.
        mViewBind.btnSend.alpha = 0.5f
        mViewBind.btnSend.isEnabled = false
        mViewBind.btnSend.setOnClickListener(SafetyPhoneSendCodeClickListener(this, 0))
        mViewBind.lltChangeCode.setOnClickListener(SafetyPhoneSendCodeClickListener(this, 2))

        mViewBind.ivClear.setOnClickListener(SafetyPhoneSendCodeClickListener(this, 4))

        mViewBind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val hasText = s?.isNotEmpty() == true
                mViewBind.ivClear.isVisible = hasText
                // Validation is re-run against the current country code on each edit, so the
                // button tracks both.
                updateSendButtonState(isPhoneNumberValid(s?.toString().orEmpty()))
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun initTurnstile() {
        val webView = mAgentWeb.webCreator.webView
        val baseUrl = "https://www.portal.example"
        // Bridge called by the challenge page once the check has passed
        mAgentWeb.jsInterfaceHolder.addJavaObject("Android", object {
            @JavascriptInterface
            fun onTurnstileSuccess(token: String) { turnstileToken = token }
        })
        webView?.loadDataWithBaseURL(
            baseUrl,
            CaptchaPage.buildTurnstileHtml(),
            "text/html",
            "UTF-8",
            null
        )
    }

    private fun onCountryCodeClick() {
        showCountryCode(
            countryList,
            { selected -> onCountrySelected(selected) })
    }

    private fun onCountrySelected(selected: CountryCodeBean) {
        mViewBind.tvChangeCode.text = "+${selected.phone_code}"
        // Rechecks the typed number, because the same digits can be valid under one country code
        // and invalid under another.
        updateSendButtonState(isPhoneNumberValid(mViewBind.etPhone.text?.toString().orEmpty()))
    }

    private fun onSwitchEmailClick() {
        // Does nothing if the cached user or its email is missing.
        CacheUtil.getUser()?.email?.let { switchAction?.invoke(it) }
    }

    private fun onManualAppealClick() {
        showManualAppealDialog()
    }

    private fun onSendClick() {
        // While the loading animation is visible a send is in progress, so repeat taps are
        // ignored.
        if (mViewBind.refreshLoadingImg.isVisible ) return
        sendCodeIfNeeded()
    }

    private fun onClearPhoneClick() {
        mViewBind.etPhone.text?.clear()
    }

    /**
     * The number is checked first, then the token, and only then is the request made with the
     * loading state shown.
     */
    private fun sendCodeIfNeeded() {
        val rawInput = mViewBind.etPhone.text?.toString().orEmpty()
        if (!isPhoneNumberValid(rawInput)) {
            mViewBind.etPhone.error = getString(R.string.please_input_real_phone_num)
            updateSendButtonState(false)
            return
        }

        val token = turnstileToken
        if (token.isNullOrEmpty()) {
            myToast(getString(R.string.please_check_real))
            return
        }

        // Built before showSending so the number passed on after success is the one that was sent.
        val formattedPhone = buildPhoneNumber()
        showSending(true)
        mViewModel.sendOtp(
            "security",
            turnstileToken,
            formattedPhone,
            { success -> onOtpSendResult(formattedPhone, success) }
        )
    }

    private fun onOtpSendResult(phone: String, success: Boolean) {
        showSending(false)
        if (success) {
            nextAction?.invoke(phone)
        } else {
            // A used token is no longer valid, so a new challenge is needed
            refreshTurnstileChallenge()
        }
    }

    private fun onCloseClick(){
        // Dismiss every running dialog before closing
        BaseDialog.cleanAll()
        closeAction?.invoke()
    }
    private fun showSending(isSending: Boolean) {
        mViewBind.refreshLoadingImg.apply {
            isVisible = isSending
            if (isSending) {
                ensureLoadingColor()
                playAnimation()
            } else {
                cancelAnimation()
            }
        }
        mViewBind.tvOk.text = getString(if (isSending) R.string.sending else R.string.send_code)
        // Clickable only when not sending and the button is already enabled, so ending a send
        // restores the state set by validation.
        mViewBind.btnSend.isClickable = !isSending && mViewBind.btnSend.isEnabled
    }

    private fun ensureLoadingColor() {
        if (loadingColorApplied) return
        val tintColor = Color.WHITE
        val colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
        // The "**" key path matches every layer in the animation, so the whole loader is tinted
        // white.
        val keyPath = KeyPath("**")
        val callback = SimpleLottieValueCallback<ColorFilter> { colorFilter }
        mViewBind.refreshLoadingImg.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback)
        loadingColorApplied = true
    }

    private fun updateSendButtonState(canSend: Boolean) {
        mViewBind.btnSend.isEnabled = canSend
        mViewBind.btnSend.alpha = if (canSend) 1f else 0.5f
        // While sending, clickability is left alone so a text change cannot make the button
        // tappable mid-request.
        if (!mViewBind.refreshLoadingImg.isVisible) {
            mViewBind.btnSend.isClickable = canSend
        }
    }

    private fun isPhoneNumberValid(input: String): Boolean {
        // Only digits of the shown code are kept, so "+86" becomes "86", and an empty label falls
        // through to the general rule.
        val countryCode = mViewBind.tvChangeCode.text.toString().filter(Char::isDigit)
        val phone = input.filter(Char::isDigit)
        // For "86", "138 0013 8000" gives "13800138000", 11 digits starting 1 then 3–9, which
        // passes. Other codes accept any 7 to 15 digits.
        return if (countryCode == "86") {
            phone.matches(Regex("^1[3-9]\\d{9}$"))
        } else {
            phone.matches(Regex("^\\d{7,15}$"))
        }
    }

    private fun buildPhoneNumber(): String {
        val phoneCode = mViewBind.tvChangeCode.text.toString().filter(Char::isDigit)
        val phone = mViewBind.etPhone.text?.toString().orEmpty().filter(Char::isDigit)
        // "+86" and "138 0013 8000" give "8613800138000", with no plus sign.
        return phoneCode + phone
    }

    private fun refreshTurnstileChallenge() {
        turnstileToken = null
        initTurnstile()
    }

    /**
     * "+8613812345678" has 13 digits, giving "861****5678" and then "+861****5678". Four digits or
     * fewer return the input unchanged.
     */
    private fun maskTarget(raw: String): String {
        val cleanedRaw = raw.filter(Char::isDigit)
        if (cleanedRaw.length <= 4) { return raw }
        val masked = "${cleanedRaw.take(3)}****${cleanedRaw.takeLast(4)}"
        return if (raw.startsWith("+")) "+$masked" else masked
    }

    /**
     * Read on each access from the fragment arguments that newInstance fills.
     */
    private val targetValue: String?
        get() = arguments?.getString(KEY_TARGET)

    companion object {
        private const val KEY_TARGET = "key_target"

        // These static helpers pass view clicks on to the private handlers. The view argument is
        // not used.
        @JvmStatic
        fun onSendCodeClick(frag: SafetyPhoneSendCodeFrag, view: View) = frag.onSendClick()

        @JvmStatic
        fun onBackClick(frag: SafetyPhoneSendCodeFrag, view: View) = frag.onCloseClick()

        @JvmStatic
        fun onAreaCodeClick(frag: SafetyPhoneSendCodeFrag, view: View) = frag.onCountryCodeClick()

        @JvmStatic
        fun onSwitchVerifyClick(frag: SafetyPhoneSendCodeFrag, view: View) = frag.onSwitchEmailClick()

        @JvmStatic
        fun onClearPhoneClick(frag: SafetyPhoneSendCodeFrag, view: View) = frag.onClearPhoneClick()

        // Stores the mask in the arguments and attaches the three callbacks before the fragment is
        // returned.
        fun newInstance(
            accountMask: String?,
            close: () -> Unit,
            next: (String) -> Unit,
            switch: (String) -> Unit
        ): SafetyPhoneSendCodeFrag {
            val fragment = SafetyPhoneSendCodeFrag()
            fragment.arguments = Bundle().apply { putString(KEY_TARGET, accountMask) }
            fragment.configureCallbacks( close,next, switch)
            return fragment
        }
    }
}
