package com.zalrabex.base_lib.utils

import androidx.lifecycle.viewModelScope
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.network.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Runs [block] (a request) off the main thread, then hands its answer to [success] or its failure,
 * as an AppException, to [error], on the main thread; a loading dialog with [loadingMessage] shows
 * meanwhile when [isShowDialog].
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "",
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val result = runCatching { withContext(Dispatchers.IO) { block() } }
    if (isShowDialog) loadingChange.dismissDialog.value = true
    result.onSuccess(success).onFailure { error(it.toAppException()) }
}

/** A refused request's message is the server's "message", else the failure's own. */
fun Throwable.toAppException(): AppException {
    val body = (this as? HttpException)?.response()?.errorBody()?.string()
    val message = body?.let { runCatching { JSONObject(it).optString("message") }.getOrNull() }
    return AppException(message?.takeIf { it.isNotBlank() } ?: this.message ?: javaClass.simpleName)
}
