/*
 * A single instance, created by init and fetched by getInstance, keeps one listener slot. Each
 * request runs through call and reports to whichever listener is set when its answer arrives.
 * Logins wrap the server's answer in a LoginResult for onLoginSuccess, and failures go to
 * onLoginFailed.
 */
package app.client.core.api.login

import app.client.core.api.country.CountryItem
import app.client.core.user.model.LoginResult
import com.pa.news.bean.ChallengeReq
import com.pa.news.bean.CountryCodeBean
import com.pa.news.bean.TokenReq
import com.pa.news.bean.VerificationReq
import com.zalrabex.base_lib.base.ServiceProvider
import m.a.a.q.c3.ArticleApi
import m.a.a.r.ApiCallback
import m.a.a.r.call
import network.ApiServiceProvider

/**
 * The login of the older version's login screen: by account and password, or by phone and a code
 * sent to it. Its listener hears the countries a phone can be from and how each login went.
 */
class LoginApi private constructor() {
    private var listener: LoginCallback? = null

    interface LoginCallback {
        fun onCountriesLoaded(items: ArrayList<CountryItem>)

        fun onTokenExpired()

        fun onLoginSuccess(response: LoginResult?)

        fun onLoginFailed(statusCode: Int, errorMsg: String?)
    }

    fun setListener(listener: LoginCallback) {
        this.listener = listener
    }

    /** Hands the listener the countries a phone can be from (their calling codes), when the app has the list. */
    fun connect() {
        @Suppress("UNCHECKED_CAST")
        val countries = runCatching { ServiceProvider(5).invoke() as Array<CountryCodeBean> }.getOrNull() ?: return
        listener?.onCountriesLoaded(countries.mapTo(ArrayList()) { CountryItem().apply { areaCode = it.phone_code } })
    }

    /**
     * Posts the account and password as a map to ArticleApi.old.passwordLogin.
     */
    fun loginWithAccount(account: String, password: String) = call(result()) { LoginResult(ArticleApi.old.passwordLogin(mapOf("account" to account, "password" to password))) }

    /** Logs in with the code sent to [phone] under its calling code, as the app's own phone login does ("86" + number). */
    fun loginWithPhone(phone: String, code: String, countryCode: String) = call(result()) {
        val api = ApiServiceProvider.getApiService()
        // Takes two steps: securityChallenge checks the code against the joined number and returns
        // a token, then reportLogin called with that token gives the LoginResponse.
        LoginResult(api.reportLogin(TokenReq(api.securityChallenge(ChallengeReq.of(countryCode + phone, code, "login")).token)))
    }

    /** Sends a code for [purpose] ("login") to [mobile] under its calling code; a refusal is a failed login. */
    fun sendSmsCode(mobile: String, countryCode: String, purpose: String) = call(object : ApiCallback<Unit>() {
        // Only failures reach the listener; a code that was sent successfully is not reported to
        // it.
        override fun onFailure(code: Int, message: String?) {
            super.onFailure(code, message)
            listener?.onLoginFailed(code, message)
        }
    }) { ApiServiceProvider.getApiService().sendOtp(VerificationReq.of(countryCode + mobile, purpose, null)) }

    /**
     * Builds a fresh callback for each request; listener is read when the answer comes, not when
     * the request starts.
     */
    private fun result() = object : ApiCallback<LoginResult>() {
        override fun onSuccess(data: LoginResult) {
            listener?.onLoginSuccess(data)
        }

        override fun onFailure(code: Int, message: String?) {
            super.onFailure(code, message)
            listener?.onLoginFailed(code, message)
        }
    }

    companion object {
        private var instance: LoginApi? = null

        @JvmStatic
        fun init() {
            // Repeated calls keep the first instance.
            if (instance == null) instance = LoginApi()
        }

        @JvmStatic
        fun getInstance(): LoginApi = instance!!
    }
}
