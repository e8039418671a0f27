/*
 * Runs the login requests and reports their progress through LiveData that the login screens
 * observe. sendCode asks the server for a code. loginByCode checks the code with
 * securityChallenge, then sends a good result's token with reportLogin, so a code login is two
 * requests in a row. WeChat and Google logins are one request each, through thirdPartyLogin. Every
 * success ends in loggedIn, which stores the session in CacheUtil before loginSuccess fires, so
 * screens reacting to it already see the user as logged in.
 */
package com.pa.news.ui.common.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.ChallengeReq
import com.pa.news.bean.GoogleLoginReq
import com.pa.news.bean.LoginResponse
import com.pa.news.bean.TokenReq
import com.pa.news.bean.VerificationReq
import com.pa.news.bean.WxLoginReq
import com.pa.news.ui.common.column.ColumnResultHandler
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.ApiServiceProvider

/**
 * The ways in: a code sent to an e-mail address or a phone, then that code for a session; or the
 * answer of WeChat or Google for a session. A session lands in CacheUtil.
 */
class LoginVm : BaseViewModel() {
    /** The captcha page's answer; its bridge posts it from the page's thread. */
    val captchaToken = UnPeekLiveData<String>()
    /** True while a code is being sent or a login asked for. */
    val busy = UnPeekLiveData<Boolean>()
    /** True once a code has been sent. */
    val codeSent = UnPeekLiveData<Boolean>()
    /** True once a session has been had. */
    val loginSuccess = UnPeekLiveData<Boolean>()

    /** Sends a code to [target] (an e-mail address or a phone's digits), [token] answering the captcha; [callback] is told whether it went. */
    @Suppress("UNCHECKED_CAST")
    fun sendCode(target: String, token: String?, callback: (Boolean) -> Unit = {}) {
        // busy is set before the request and reset first in both result paths, so the button comes
        // back whether or not the send worked.
        busy.value = true
        requestNoCheck(
            { ApiServiceProvider.getApiService().sendOtp(VerificationReq.of(target, "login", token)) },
            { busy.value = false; LoginTokenCallback(callback, this, 1).invoke(it) },
            { busy.value = false; ColumnResultHandler(4, callback as (Any?) -> Any?).invoke(it) })
    }

    /** Trades the [code] sent to [target] for a session; [callback] hears false when it is refused. */
    @Suppress("UNCHECKED_CAST")
    fun loginByCode(target: String, code: String, callback: (Boolean) -> Unit) {
        requestNoCheck(
            { ApiServiceProvider.getApiService().securityChallenge(ChallengeReq.of(target, code, "login")) },
            LoginTokenCallback(callback, this, 0)::invoke,
            ColumnResultHandler(3, callback as (Any?) -> Any?)::invoke, true)
    }

    /** Logs in with the code the WeChat app handed back. */
    fun wxLogin(code: String) = thirdPartyLogin { ApiServiceProvider.getApiService().reportWXLogin(WxLoginReq(code)) }

    /** Logs in with the ID token of the Google account chosen. */
    fun googleLogin(idToken: String) = thirdPartyLogin { ApiServiceProvider.getApiService().reportGoogleLogin(GoogleLoginReq(idToken)) }

    private fun thirdPartyLogin(block: suspend () -> LoginResponse) {
        busy.value = true
        // Failures only toast; loginSuccess stays unset.
        requestNoCheck(block, { busy.value = false; LoginResponseCallback(this, 1).invoke(it) },
            { busy.value = false; myToast(it.errorMsg) })
    }

    private fun loggedIn(response: LoginResponse) {
        // Stored before loginSuccess, so observers that close login find the session already in
        // place.
        CacheUtil.setIsLogin(true, response)
        loginSuccess.value = true
    }

    companion object {
        /** A code login's answer. */
        @JvmStatic
        fun onLoginResponse(vm: LoginVm, response: LoginResponse): Any {
            vm.loggedIn(response)
            return Unit
        }

        /** A WeChat or Google login's answer. */
        @JvmStatic
        fun onLoginResult(vm: LoginVm, response: LoginResponse): Any {
            vm.loggedIn(response)
            return Unit
        }

        /** The code was right: its token is traded for a session. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onTokenRequest(callback: (Boolean) -> Unit, vm: LoginVm, token: TokenReq): Any {
            vm.requestNoCheck({ ApiServiceProvider.getApiService().reportLogin(token) },
                LoginResponseCallback(vm, 0)::invoke, ColumnResultHandler(3, callback as (Any?) -> Any?)::invoke, true)
            return Unit
        }

        /** The code was sent. */
        @JvmStatic
        fun onTokenResult(callback: (Boolean) -> Unit, vm: LoginVm, unit: Unit): Any {
            // codeSent fires before the callback, so the observers and the caller both hear of the
            // same send.
            vm.codeSent.value = true
            callback(true)
            return Unit
        }

        @JvmStatic
        fun onLoginError(callback: (Boolean) -> Any?, e: AppException): Any {
            myToast(e.errorMsg)
            // The toast comes first, then false to the caller, so the screen reacts after the
            // message is shown.
            callback(false)
            return Unit
        }

        @JvmStatic
        fun onCodeError(callback: (Boolean) -> Any?, e: AppException): Any {
            myToast(e.errorMsg)
            // Same order as onLoginError: toast, then false.
            callback(false)
            return Unit
        }
    }
}

/** Counts down from 60, telling [callback] each second's number down to 0. */
fun ViewModel.startCountDown(callback: (Int) -> Unit) {
    // viewModelScope runs on the main thread by default, so callback can touch views. The
    // coroutine ends when the view model is cleared.
    viewModelScope.launch {
        // 61 calls, from 60 down to 0, with a one-second delay after each but the last, so 0
        // arrives about 60 seconds after 60.
        for (left in 60 downTo 0) {
            callback(left)
            if (left > 0) delay(1000)
        }
    }
}
