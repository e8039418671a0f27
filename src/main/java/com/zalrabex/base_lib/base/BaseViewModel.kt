/*
 * Gives each ViewModel subclass lazily built live-data signals that ask the UI to show a loading
 * dialog with a message, or to dismiss it.
 */
package com.zalrabex.base_lib.base

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

open class BaseViewModel : ViewModel() {
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        val showDialog: UnPeekLiveData<String?> by lazy { UnPeekLiveData<String?>() }
        val dismissDialog: UnPeekLiveData<Boolean?> by lazy { UnPeekLiveData<Boolean?>() }
    }
}
