/*
 * Uploads a file as image/jpeg through the app's API service and reports the returned link, or a
 * failure, to an UploadCallback.
 */
package m.a.a.q

import android.app.Activity
import m.a.a.r.ApiCallback
import m.a.a.r.call
import network.ApiServiceProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/** Uploads the older version's pictures through the app's upload, and tells the caller the uploaded file's link. */
object UploadHelper {
    interface UploadCallback {
        fun onSuccess(url: String)

        fun onFailure(code: Int, message: String?)
    }

    /** Uploads the picture at [path]; the [bucket] and [route] the older server took are the app's one upload here. */
    @JvmStatic
    fun upload(activity: Activity, path: String, bucket: String, route: String, callback: UploadCallback) =
        call(object : ApiCallback<String>() {
            override fun onSuccess(data: String) = callback.onSuccess(data)

            override fun onFailure(code: Int, message: String?) = callback.onFailure(code, message)

            // A failure without details reaches the caller as code 0 with a null message.
            override fun onFailure() = callback.onFailure(0, null)
        }) {
            // A missing link is reported as a success with an empty string.
            ApiServiceProvider.getApiService().upload(File(path).asRequestBody("image/jpeg".toMediaType())).url ?: ""
        }
}
