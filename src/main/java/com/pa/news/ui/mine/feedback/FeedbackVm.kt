/*
 * Sends a feedback request and uploads single images for the feedback page, each with a progress
 * text read from resources. A successful send sets submitted to true, which FeedbackFrag observes
 * in order to close. A failed send only shows its message. Uploads report through the caller's
 * callback: true with the url, or false with the error's message.
 */
package com.pa.news.ui.mine.feedback

import appcontext.AppContextHolder
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.R
import com.pa.news.bean.FeedbackReq
import com.pa.news.bean.UploadRes
import com.pa.news.ui.common.settings.account_security.AccountVmResultCallback
import com.pa.news.ui.mine.MineFunctionDispatcher
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider
import okhttp3.RequestBody

/** Sends the feedback to the server, and uploads its images. */
class FeedbackVm : BaseViewModel() {
    /** True once the feedback is sent. */
    val submitted = UnPeekLiveData<Boolean>()

    fun submit(req: FeedbackReq) {
        val message = AppContextHolder.getContext().getString(R.string.submitting)
        // The response's content is ignored; reaching the success handler is enough to mark the
        // feedback as sent.
        requestNoCheck({ ApiServiceProvider.getApiService().feedback(req) }, { onSubmitSuccess(this, it) }, MineFunctionDispatcher(5)::invoke, true, message)
    }

    /** [onResult] gets the uploaded image's address, or the refusal's message. */
    fun uploadImage(body: RequestBody, onResult: (Boolean, String?) -> Unit) {
        val message = AppContextHolder.getContext().getString(R.string.uploading)
        requestNoCheck({ ApiServiceProvider.getApiService().upload(body, false) },
            AccountVmResultCallback(10, onResult)::invoke, AccountVmResultCallback(11, onResult)::invoke, true, message)
    }

    companion object {
        @JvmStatic
        fun onSubmitSuccess(vm: FeedbackVm, res: Any?): Any {
            // Only ever set to true; nothing in this class resets it.
            vm.submitted.value = true
            return Unit
        }

        @JvmStatic
        fun onSubmitError(e: AppException): Any {
            // submitted keeps its value, so the page does not close after a failure.
            myToast(e.errorMsg)
            return Unit
        }

        @JvmStatic
        fun onUploadSuccess(callback: (Boolean, String?) -> Unit, res: UploadRes): Any {
            callback(true, res.url)
            return Unit
        }

        @JvmStatic
        fun onUploadError(callback: (Boolean, String?) -> Unit, e: AppException): Any {
            callback(false, e.errorMsg)
            return Unit
        }
    }
}
