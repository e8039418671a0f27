/*
 * Callers override only the stages they need. Every stage does nothing by default except the
 * refusal, which toasts the server's message and then falls through to the plain onFailure.
 */
package m.a.a.r

import app.common.core.util.ToastUtil
import appcontext.AppContextHolder

/**
 * What the older version's requests tell their caller: the start, the answer, a refusal (by default
 * shown, then passed on as a failure), a failure, and the end, true when the request succeeded.
 */
abstract class ApiCallback<T> {
    open fun onStart() {}

    open fun onSuccess(data: T) {}

    /** The server refused the request with [code] and [message]. */
    open fun onFailure(code: Int, message: String?) {
        ToastUtil.show(AppContextHolder.getContext(), message)
        onFailure()
    }

    /** The request failed, refused or unanswered. */
    open fun onFailure() {}

    open fun onFinish(success: Boolean) {}
}
