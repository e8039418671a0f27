package com.zalrabex.base_lib.utils

import androidx.lifecycle.viewModelScope
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.network.AppException
import kotlinx.coroutines.launch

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
        runCatching { block() }
            .also { if (isShowDialog) loadingChange.dismissDialog.value = true }
            .onSuccess(success)
            .onFailure { error(it as? AppException ?: AppException(it.message ?: it.toString(), it.toString())) }
    }
}
