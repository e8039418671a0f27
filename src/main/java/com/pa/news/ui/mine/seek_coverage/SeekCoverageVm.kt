package com.pa.news.ui.mine.seek_coverage

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.R
import com.pa.news.bean.SeekCoverageReq
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import appcontext.AppContextHolder
import okhttp3.RequestBody
import network.ApiServiceProvider

class SeekCoverageVm : BaseViewModel() {
    var req: SeekCoverageReq = SeekCoverageReq()
    val submitting = UnPeekLiveData<Boolean>()

    fun submit() {
        // Read before the request starts so the loading dialog shows this text.
        val message = AppContextHolder.getContext().getString(R.string.submitting)
        requestNoCheck({
            ApiServiceProvider.getApiService().submitSeekCoverage(req)
        }, {
            // Set only on success; a failed submit shows the error as a toast and leaves this
            // unchanged.
            submitting.value = true
        }, {
            myToast(it.errorLog)
        }, true, message)
    }

    /**
     * The callback receives the uploaded URL on success, or the error text on failure.
     */
    fun uploadImage(body: RequestBody, onResult: (Boolean, String?) -> Unit) {
        val tipsV = AppContextHolder.getContext().getString(R.string.uploading)
        requestNoCheck({ ApiServiceProvider.getApiService().upload(body, false) }, {
            onResult.invoke(true, it.url)
        }, {
            onResult.invoke(false, it.errorLog)
        }, true, tipsV)
    }
}
