/*
 * Bridges suspend requests to callbacks. call launches on the main scope, so the callbacks run on
 * the main thread in the order start, then success or failure, then finish. bodyOrThrow turns a
 * refused Response into the HttpException whose code and message call reads.
 */
package m.a.a.r

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs [request] for the older version's network helpers and tells [callback] how it went: a refused
 * request (an HTTP error) with its code and the server's message, any other failure without them.
 */
internal fun <T> call(callback: ApiCallback<T>, request: suspend () -> T) {
    MainScope().launch {
        callback.onStart()
        val result = runCatching { request() }
        result.onSuccess { callback.onSuccess(it) }.onFailure { e ->
            if (e is HttpException) {
                val body = e.response()?.errorBody()?.string()
                // If the error body is missing, is not JSON or has no message field, the HTTP
                // status message is passed instead.
                callback.onFailure(e.code(), runCatching { JSONObject(body!!).getString("message") }.getOrDefault(e.message()))
            } else {
                callback.onFailure()
            }
        }
        // Runs last on either branch, with false for any failure.
        callback.onFinish(result.isSuccess)
    }
}

/** The answer's body, or the refusal as an HttpException. */
internal fun <T> Response<T>.bodyOrThrow(): T? = if (isSuccessful) body() else throw HttpException(this)
