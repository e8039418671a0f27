/*
 * Sends a seek-coverage request and uploads images, reporting results through LiveData and
 * callbacks. submit posts req exactly as it stands, so callers fill req before calling it. A
 * successful submit sets submitting to true. onUploadSuccess and onUploadError turn an upload
 * result into true with the returned url, or false with the error's log text. Both requests read
 * their progress text from string resources at call time.
 */
package com.pa.news.ui.mine.seek_coverage

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.R
import com.pa.news.bean.SeekCoverageReq
import com.pa.news.bean.UploadRes
import com.pa.news.ui.common.settings.account_security.AccountVmResultCallback
import com.pa.news.ui.mine.MineFunctionDispatcher
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import appcontext.AppContextHolder
import okhttp3.RequestBody
import network.ApiServiceProvider

class SeekCoverageVm : BaseViewModel() {
    var req: SeekCoverageReq = SeekCoverageReq()
    /**
     * Set only to true, after a successful submit; nothing here sets it back to false.
     */
    val submitting = UnPeekLiveData<Boolean>()

    fun submit() {
        val message = AppContextHolder.getContext().getString(R.string.submitting)
        requestNoCheck({
            ApiServiceProvider.getApiService().submitSeekCoverage(req)
        }, { onSubmitSuccess(this, it) }, MineFunctionDispatcher(11)::invoke, true, message)
    }

    fun uploadImage(body: RequestBody, onResult: (Boolean, String?) -> Unit) {
        val tipsV = AppContextHolder.getContext().getString(R.string.uploading)
        requestNoCheck({ ApiServiceProvider.getApiService().upload(body, false) },
            AccountVmResultCallback(12, onResult)::invoke, AccountVmResultCallback(13, onResult)::invoke, true, tipsV)
    }

    companion object {
        @JvmStatic
        fun onSubmitSuccess(vm: SeekCoverageVm, res: Any?): Any {
            vm.submitting.value = true
            return Unit
        }

        @JvmStatic
        fun onSubmitError(e: AppException): Any {
            // Shows the error's log text rather than errorMsg to the user.
            myToast(e.errorLog)
            return Unit
        }

        @JvmStatic
        fun onUploadSuccess(onResult: (Boolean, String?) -> Unit, res: UploadRes): Any {
            onResult.invoke(true, res.url)
            return Unit
        }

        @JvmStatic
        fun onUploadError(onResult: (Boolean, String?) -> Unit, e: AppException): Any {
            onResult.invoke(false, e.errorLog)
            return Unit
        }
    }
}
