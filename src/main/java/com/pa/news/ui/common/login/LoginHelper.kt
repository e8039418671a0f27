package com.pa.news.ui.common.login

import android.webkit.JavascriptInterface
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import captcha.CaptchaPage
import com.pa.news.R
import com.pa.news.app.base.BaseWebFragment

/** Leaves the login screens for the one that asked for a login. */
internal fun Fragment.closeLogin() {
    findNavController().popBackStack(R.id.nav_login, true)
}

/** Loads the captcha page; its answer is posted to the view model's captchaToken. */
internal fun BaseWebFragment<LoginVm, *>.loadCaptcha() {
    mAgentWeb.jsInterfaceHolder.addJavaObject("Android", object : Any() {
        @JavascriptInterface
        fun onTurnstileSuccess(token: String) = mViewModel.captchaToken.postValue(token)
    })
    mAgentWeb.webCreator.webView.loadDataWithBaseURL(
        "https://www.portal.example", CaptchaPage.buildTurnstileHtml(), "text/html", "UTF-8", null
    )
}

/** A valid e-mail address, checked before a code is sent to it. */
internal val emailPattern = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

/** 11 digits from 13 to 19 in mainland China (code 86), else 7 to 15 digits. */
internal fun isPhoneValid(countryCode: String, phone: String) =
    if (countryCode == "86") Regex("^1[3-9]\\d{9}$").matches(phone) else Regex("^\\d{7,15}$").matches(phone)

/** While a code is being sent, [button] says so and takes no tap. */
internal fun showSending(button: TextView, busy: Boolean?) {
    button.isEnabled = busy != true
    button.setText(if (busy == true) R.string.sending else R.string.send_code)
}
