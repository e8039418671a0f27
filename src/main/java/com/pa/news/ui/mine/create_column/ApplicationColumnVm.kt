/*
 * Loads the user's column applications, keeps the last one as the current application and turns
 * its status into a ColumnApplicationState on the observable state. It also sends a new
 * application and uploads a picture for it. Each call runs through requestNoCheck with a request
 * block and a pair of handlers. The companion's static functions do the work for each outcome:
 * they fill application, state or submitted, show an error's message as a toast, or pass an
 * upload's outcome to the caller's callback.
 */
package com.pa.news.ui.mine.create_column

import appcontext.AppContextHolder
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.R
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.ColumnApplicationBean
import com.pa.news.bean.ColumnApplicationFormBean
import com.pa.news.bean.SubmitColumnReq
import com.pa.news.bean.UploadRes
import com.pa.news.ui.common.settings.account_security.AccountVmResultCallback
import com.pa.news.ui.mine.MineFunctionDispatcher
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider
import okhttp3.RequestBody

/** The user's column application: where it stands, sending it, and uploading its picture. */
class ApplicationColumnVm : BaseViewModel() {
    /** Where the application stands: none yet, or the server's status 1 (under review), 2 (accepted) or 3 (refused). */
    enum class ColumnApplicationState { NONE, REVIEWING, APPROVED, REFUSED }

    /**
     * Set by onColumnListLoaded from the current application's status. The home page redraws its
     * status text and apply button from this value.
     */
    val state = UnPeekLiveData<ColumnApplicationState>()
    /** The user's latest application, if any. */
    var application: ColumnApplicationFormBean? = null
    /** True once the application is sent. */
    val submitted = UnPeekLiveData<Boolean>()

    fun getApplication() {
        // Asks for the applications of the cached user by id. orEmpty turns a missing user or id
        // into an empty id rather than null. The home page calls this on every resume.
        requestNoCheck({ ApiServiceProvider.getApiService().getApplication(CacheUtil.getUser()?.id.orEmpty()) },
            ApplicationColumnVmAction(this, 2)::invoke, MineFunctionDispatcher(3)::invoke)
    }

    fun submit(req: SubmitColumnReq) {
        // The progress text comes through AppContextHolder because the view model has no Context
        // of its own. The text goes to requestNoCheck along with the handlers.
        val message = AppContextHolder.getContext().getString(R.string.submitting)
        requestNoCheck({ ApiServiceProvider.getApiService().submitApplication(req) },
            ApplicationColumnVmAction(this, 1)::invoke, MineFunctionDispatcher(2)::invoke, true, message)
    }

    /** [onResult] gets the uploaded picture's address, or the refusal's message. */
    fun uploadImage(body: RequestBody, onResult: (Boolean, String?) -> Unit) {
        // Works the same way as submit: a progress text, then the two upload handlers. Both
        // handlers carry onResult, so the caller learns the outcome whether the upload succeeds or
        // fails.
        val message = AppContextHolder.getContext().getString(R.string.uploading)
        requestNoCheck({ ApiServiceProvider.getApiService().upload(body, false) },
            AccountVmResultCallback(8, onResult)::invoke, AccountVmResultCallback(9, onResult)::invoke, true, message)
    }

    companion object {
        /** The applications of the user: the latest one tells where it stands. */
        @JvmStatic
        fun onColumnListLoaded(vm: ApplicationColumnVm, list: List<*>): Any {
            // The last element of the list counts as the current application, and an empty list
            // gives null. Every element must be a ColumnApplicationFormBean, or the cast throws.
            vm.application = list.lastOrNull() as ColumnApplicationFormBean?
            vm.state.value = when (vm.application?.status) {
                // No application, or one without a status, reads as NONE. Example: statuses [3, 1]
                // take 1 from the last element, which falls to else and gives REVIEWING. Statuses
                // [1, 2] give APPROVED.
                null -> ColumnApplicationState.NONE
                2 -> ColumnApplicationState.APPROVED
                3 -> ColumnApplicationState.REFUSED
                else -> ColumnApplicationState.REVIEWING
            }
            return Unit
        }

        @JvmStatic
        fun onSubmitted(vm: ApplicationColumnVm, res: Any?): Any {
            // Any answer counts as sent, and the response itself is not read.
            vm.submitted.value = true
            return Unit
        }

        /** An application changed on the server (the answer to updateApplicationFrom) counts as sent. */
        @JvmStatic
        fun onApplicationLoaded(vm: ApplicationColumnVm, res: ColumnApplicationBean): Any {
            vm.submitted.value = true
            return Unit
        }

        @JvmStatic
        fun onApplicationLoadError(e: AppException): Any {
            // Only the toast follows, so state and application keep their last values.
            myToast(e.errorMsg)
            return Unit
        }

        @JvmStatic
        fun onSubmitError(e: AppException): Any {
            // A failed send leaves submitted untouched, so its observers see no change.
            myToast(e.errorMsg)
            return Unit
        }

        @JvmStatic
        fun onColumnListError(e: AppException): Any {
            myToast(e.errorMsg)
            return Unit
        }

        @JvmStatic
        fun onUploadSuccess(callback: (Boolean, String?) -> Unit, res: UploadRes): Any {
            // res.url is passed as it stands, so the callback must cope with a null url even when
            // the flag is true.
            callback(true, res.url)
            return Unit
        }

        @JvmStatic
        fun onUploadError(callback: (Boolean, String?) -> Unit, e: AppException): Any {
            // The error's message goes in the same String slot that carries the url on success.
            // Only the false flag tells the two apart.
            callback(false, e.errorMsg)
            return Unit
        }
    }
}
