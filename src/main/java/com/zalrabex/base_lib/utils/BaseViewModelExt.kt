/*
 * Runs a suspend request in the view model's scope and drives its loading dialog. Any failure
 * becomes an AppException whose message comes first from the server's error body.
 */
package com.zalrabex.base_lib.utils

import androidx.lifecycle.viewModelScope
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.network.AppException
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Runs [block] in the view model's scope and hands its answer to [success], or the failure as an
 * [AppException] to [error]; with [isShowDialog], the loading dialog shows [loadingMessage] meanwhile.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = ""
) {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    viewModelScope.launch {
        // The dialog is dismissed before success or error runs, so the callbacks run after it is
        // gone.
        runCatching { block() }
            .also { if (isShowDialog) loadingChange.dismissDialog.value = true }
            .onSuccess(success)
            .onFailure { error(it as? AppException ?: it.toAppException()) }
    }
}

/** A failure as an AppException: a refused request's message is the server's "message". */
private fun Throwable.toAppException(): AppException {
    // For example, a refused request whose body is {"message":"Code expired"} gives errorMsg "Code
    // expired". A body that is not JSON, or a blank message, falls back to the exception's message
    // and then to its toString. The toString is also the logged detail.
    val body = (this as? HttpException)?.response()?.errorBody()?.string()
    val message = body?.let { runCatching { JSONObject(it).optString("message") }.getOrNull() }
    return AppException(message?.takeIf { it.isNotBlank() } ?: this.message ?: toString(), toString())
}
