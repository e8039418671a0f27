/*
 * Wraps two profile requests for the settings screens: an image upload whose answer is reduced to
 * its URL, and a profile update that sends only the fields given. Both go through requestNoCheck
 * and turn the result into a plain callback. The callback gets true with the data, or false with
 * the AppException's errorMsg, so callers never handle the exception itself. The companion
 * functions are where each success and error is converted.
 */
package com.pa.news.ui.common.settings.user_info

import com.pa.news.bean.UploadRes
import com.pa.news.bean.UserInfoReq
import com.pa.news.bean.UserInfoUpdateRes
import com.pa.news.ui.common.settings.account_security.AccountVmResultCallback
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider

/** Changes the user's profile on the server: the avatar's upload, then the name, bio or avatar. */
class UserInfoEditVM : BaseViewModel() {
    /**
     * Fetched from ApiServiceProvider on every use rather than stored in the view model.
     */
    private val api get() = ApiServiceProvider.getApiService()

    /** Uploads an image; [callback] gets its address, or the refusal's message. */
    fun uploadAvatar(body: okhttp3.RequestBody, callback: (Boolean, String?) -> Unit) {
        requestNoCheck({ api.upload(body, false) }, AccountVmResultCallback(6, callback)::invoke, AccountVmResultCallback(7, callback)::invoke, true)
    }

    /** Sets the fields given; [callback] gets the profile the server keeps, or the refusal's message. */
    fun updateUserProfile(
        avatar: String? = null,
        name: String? = null,
        bio: String? = null,
        callback: (Boolean, UserInfoUpdateRes?, String?) -> Unit
    ) {
        // Fields left out stay null in UserInfoReq. For example, updateUserProfile(bio = "x")
        // builds the request with a null name and a null avatar.
        requestNoCheck({ api.setUserInfo(UserInfoReq(name, bio, avatar)) },
            UserInfoEditResultCallback(callback, 0)::invoke, UserInfoEditResultCallback(callback, 1)::invoke, true)
    }

    companion object {
        @JvmStatic
        fun onUpdateSuccess(callback: (Boolean, UserInfoUpdateRes?, String?) -> Unit, res: UserInfoUpdateRes): Any {
            callback(true, res, null)
            return Unit
        }

        @JvmStatic
        fun onUpdateError(callback: (Boolean, UserInfoUpdateRes?, String?) -> Unit, e: AppException): Any {
            callback(false, null, e.errorMsg)
            return Unit
        }

        @JvmStatic
        fun onUploadSuccess(callback: (Boolean, String?) -> Unit, res: UploadRes): Any {
            // Only the uploaded file's URL reaches the caller.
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
