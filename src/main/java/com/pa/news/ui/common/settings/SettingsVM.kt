/*
 * Runs a test stream request and writes the returned body to disk as a file named update.apk.
 * testSearch starts the request with a loading label, onResponse receives the ResponseBody and
 * calls saveFile, and request errors show their message as a toast.
 */
package com.pa.news.ui.common.settings

import android.os.Environment
import appcontext.AppContextHolder
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.loge
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody

class SettingsVM : BaseViewModel() {
    
    fun testSearch() {
        // The request goes out without a result-code check, so the raw ResponseBody reaches
        // onResponse.
        requestNoCheck({ ApiServiceProvider.getService().stream2Test() }, { onResponse(this, it) }, { onRequestError(it) }, false, "loading...")
    }
    
    private fun saveFile(body: ResponseBody) {
        try {
            // This is app-specific external storage, and it is null when that storage is
            // unavailable, in which case nothing is written.
            val dir = AppContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            if (dir != null) {
                // Any existing file with this name is overwritten.
                val file = File(dir, "update.apk")
                dir.path.loge()
                file.path.loge()
                var input: InputStream? = null;
                var output: FileOutputStream? = null;
                try {
                    // The body is copied in 4096-byte chunks until read returns -1 at end of
                    // stream.
                    val buffer = ByteArray(4096)
                    val fileSize: Long = body.contentLength()
                    input = body.byteStream()
                    output = FileOutputStream(file)
                    while (true) {
                        val read: Int = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                } catch (ignore: IOException) {
                } finally {
                    // Both streams are closed even if the copy stops on an IOException.
                    input?.close()
                    output?.close()
                }
            }
        } catch (ignore: IOException) {
        }
    }
    
    companion object {
        @JvmStatic
        fun onResponse(vm: SettingsVM, response: ResponseBody): Any {
            response.toString().loge("====")
            myToast("start")
            vm.saveFile(response)
            myToast("ok")
            return Unit
        }

        @JvmStatic
        fun onRequestError(e: AppException): Any {
            myToast(e.errorMsg)
            return Unit
        }
    }
}
