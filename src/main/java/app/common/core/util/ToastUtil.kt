/*
 * Both overloads show their text through myToast; the context is used only to look up a resource
 * string.
 */
package app.common.core.util

import android.content.Context
import com.zalrabex.base_lib.utils.myToast

/** A short message on the screen, given as text or as a string resource. */
object ToastUtil {
    @JvmStatic
    fun show(context: Context, message: String?) = myToast(message)

    @JvmStatic
    fun show(context: Context, resId: Int) = myToast(context.getString(resId))
}
