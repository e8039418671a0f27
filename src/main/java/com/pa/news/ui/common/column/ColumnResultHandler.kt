/*
 * Routes one-argument result callbacks by kind. invoke casts the incoming value to what the chosen
 * ColumnVM, LoginVm, AccountVm, ChosenVM or click handler expects and passes it on with the stored
 * callback. A kind that does not match the value fails only at call time.
 */
package com.pa.news.ui.common.column

import android.view.View
import com.pa.news.ui.common.login.LoginVm
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.onViewClick

// kind selects which of the shared one-argument callbacks runs
class ColumnResultHandler(
    val kind: Int,
    val callback: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> ColumnVM.onLoadError(callback, o as AppException)
        1 -> ColumnVM.onSaveError(callback, o as AppException)
        2 -> ColumnVM.onError(callback, o as AppException)
        3 -> LoginVm.onLoginError(callback, o as AppException)
        4 -> LoginVm.onCodeError(callback, o as AppException)
        5 -> com.pa.news.ui.common.settings.account_security.AccountVm.onSuccess(callback, o as kotlin.Unit)
        6 -> com.pa.news.ui.common.settings.account_security.AccountVm.onFailure(callback, o as AppException)
        // Here and for kind 9, the value comes before the callback in the argument list.
        7 -> com.pa.news.ui.common.settings.account_security.AccountVm.onListLoaded(o as List<com.pa.news.bean.Account>, callback)
        8 -> com.pa.news.ui.common.settings.account_security.AccountVm.onError(callback, o as AppException)
        9 -> com.pa.news.ui.main.home.chosen.ChosenVM.onChosenLoaded(o as List<*>, callback)
        10 -> onViewClick(callback, o as View)
        else -> {
            // Any kind above 10 or below 0 expects a Boolean. A false value also shows the error
            // toast, but the callback receives the flag in both cases.
            val b = o as Boolean
            if (!b) "err".myToast()
            callback(b)
            Unit
        }
    }
}
