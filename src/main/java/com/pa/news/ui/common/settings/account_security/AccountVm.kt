/*
 * Wraps the account-security requests, each run through requestNoCheck with a result handler and a
 * failure handler that report to the caller's callback. Changing a contact takes sendOtp, then
 * verifyOtp for a token, then userSecurityBind. Cancelling and unbinding instead send
 * CaptchaPage.cachedString as their security token. refreshUser writes the fetched user to
 * CacheUtil, which the screens then read.
 */
package com.pa.news.ui.common.settings.account_security

import captcha.CaptchaPage
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.Account
import com.pa.news.bean.BindSecurity
import com.pa.news.bean.BindWxReq
import com.pa.news.bean.ChallengeReq
import com.pa.news.bean.Security
import com.pa.news.bean.TokenReq
import com.pa.news.bean.UnBindSecurity
import com.pa.news.bean.UserInfoUpdateRes
import com.pa.news.bean.VerificationReq
import com.pa.news.ui.common.column.ColumnResultHandler
import com.pa.news.ui.common.login.startCountDown as countDown
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider

/**
 * The account's security: codes that check the user ("security") or prove a new phone or e-mail
 * ("binding"), binding them, third-party accounts, and cancelling the account.
 */
class AccountVm : BaseViewModel() {
    /**
     * A getter, so every request asks ApiServiceProvider for the service again instead of keeping
     * one.
     */
    private val api get() = ApiServiceProvider.getApiService()

    /** Sends a code for [scene] to [target], [token] answering the captcha; [callback] is told whether it went. */
    @Suppress("UNCHECKED_CAST")
    fun sendOtp(scene: String, token: String?, target: String?, callback: (Boolean) -> Unit) {
        // A missing target is sent as an empty string. The callback cast is unchecked, so whatever
        // its handlers pass must be a Boolean, or the call fails at run time with a
        // ClassCastException.
        requestNoCheck({ api.sendOtp(VerificationReq.of(target.orEmpty(), scene, token)) },
            ColumnResultHandler(5, callback as (Any?) -> Any?)::invoke, ColumnResultHandler(6, callback as (Any?) -> Any?)::invoke, true)
    }

    /** Checks the [code] sent to [target]; [callback] gets the token it proves, or the refusal. */
    fun verifyOtp(scene: String, code: String, target: String?, callback: (Boolean, String?) -> Unit) {
        requestNoCheck({ api.securityChallenge(ChallengeReq.of(target.orEmpty(), code, scene)) },
            AccountVmResultCallback(0, callback)::invoke, AccountVmResultCallback(1, callback)::invoke, true)
    }

    /** Binds what [token] proved, [securityToken] being the check of the user that came first. */
    fun userSecurityBind(token: String?, securityToken: String?, callback: (Boolean, String?) -> Unit) {
        requestNoCheck({ api.userSecurity(Security(token, securityToken)) }, AccountVmResultCallback(4, callback)::invoke, AccountVmResultCallback(5, callback)::invoke, true)
    }

    fun startCountDown(callback: (Int) -> Unit) = countDown(callback)

    /** Tells [callback] whether the user has an opened column, which keeps the account from being cancelled. */
    fun checkApprovedColumn(callback: (Boolean) -> Unit) {
        // With no cached user, nothing is requested and the callback never runs. Only success
        // calls it, with true when any column comes back.
        val owner = CacheUtil.getUser()?.id ?: return
        requestNoCheck({ api.getColumnList(ownerId = owner) }, { callback(it.isNotEmpty()) })
    }

    /** Cancels the account, with the last security check's token; [callback] gets the outcome and its message. */
    fun cancelAccount(callback: (Boolean, String) -> Unit) {
        requestNoCheck({ api.deleteUser(UnBindSecurity(CaptchaPage.cachedString)) }, AccountVmResultCallback(2, callback)::invoke, AccountVmResultCallback(3, callback)::invoke)
    }

    /** The user as the server has them now, kept in CacheUtil. */
    fun refreshUser(callback: () -> Unit) {
        // The callback runs only after the cache is written. No failure handler is given, so it
        // never runs when the request fails.
        requestNoCheck({ api.getUserInfo() }, { CacheUtil.setUser(it); callback() })
    }

    @Suppress("UNCHECKED_CAST")
    fun getThirdAccounts(callback: (List<Account>) -> Unit) {
        requestNoCheck({ api.getThirdAccounts() }, ColumnResultHandler(7, callback as (Any?) -> Any?)::invoke,
            ColumnResultHandler(8, callback as (Any?) -> Any?)::invoke)
    }

    /** Binds the WeChat account whose login [code] the WeChat app handed back. */
    fun bindWeChat(code: String, callback: (Account?) -> Unit) {
        // On failure the error is toasted and the callback gets null, so a null account means the
        // bind did not happen.
        requestNoCheck({ api.bindWX(BindWxReq(code)) }, callback, { myToast(it.errorMsg); callback(null) }, true)
    }

    /** Binds the Google account whose ID token Google's SDK handed back. */
    fun bindGoogle(idToken: String, callback: (Account?) -> Unit) {
        requestNoCheck({ api.bindGoogle(BindSecurity(idToken)) }, callback, { myToast(it.errorMsg); callback(null) }, true)
    }

    @Suppress("UNCHECKED_CAST")
    fun unbind(account: Account, callback: (Boolean) -> Unit) {
        // Same Boolean contract as sendOtp; the account is addressed by its id, with
        // CaptchaPage.cachedString as the security token.
        requestNoCheck({ api.unBind(account.id, UnBindSecurity(CaptchaPage.cachedString)) },
            ColumnResultHandler(5, callback as (Any?) -> Any?)::invoke, ColumnResultHandler(6, callback as (Any?) -> Any?)::invoke, true)
    }

    companion object {
        /** A code's check: its token. */
        @JvmStatic
        fun onVerifySuccess(callback: (Boolean, String?) -> Unit, token: TokenReq): Any {
            // The callback's second argument is the token here but the error message in
            // onVerifyError, so the Boolean tells which one it holds.
            callback(true, token.token)
            return Unit
        }

        @JvmStatic
        fun onVerifyError(callback: (Boolean, String?) -> Unit, e: AppException): Any {
            callback(false, e.errorMsg)
            return Unit
        }

        /** Cancelled. */
        @JvmStatic
        fun onCancelAccountSuccess(callback: (Boolean, String) -> Unit, res: UserInfoUpdateRes): Any {
            // The response body is not used; success reports an empty message.
            callback(true, "")
            return Unit
        }

        @JvmStatic
        fun onCancelAccountError(callback: (Boolean, String) -> Unit, e: AppException): Any {
            callback(false, e.errorMsg)
            return Unit
        }

        /** Bound. */
        @JvmStatic
        fun onSecurityBindSuccess(callback: (Boolean, String?) -> Unit, unit: Unit): Any {
            // Success has no message; a null second argument sets it apart from
            // onSecurityBindError, which toasts the error and also passes it on.
            callback(true, null)
            return Unit
        }

        @JvmStatic
        fun onSecurityBindError(callback: (Boolean, String?) -> Unit, e: AppException): Any {
            myToast(e.errorMsg)
            callback(false, e.errorMsg)
            return Unit
        }

        @JvmStatic
        fun onSuccess(callback: (Boolean) -> Any?, unit: Unit): Any {
            callback(true)
            return Unit
        }

        @JvmStatic
        fun onFailure(callback: (Boolean) -> Any?, e: AppException): Any {
            // A failure is toasted and reported as false; the message itself is not passed to the
            // callback.
            myToast(e.errorMsg)
            callback(false)
            return Unit
        }

        @JvmStatic
        fun onListLoaded(accounts: List<Account>, callback: (List<Account>) -> Any?): Any {
            callback(accounts)
            return Unit
        }

        @JvmStatic
        fun onError(callback: (List<Account>) -> Any?, e: AppException): Any {
            // The callback is never called on failure, so whatever the caller shows keeps its
            // earlier value.
            myToast(e.errorMsg)
            return Unit
        }
    }
}
