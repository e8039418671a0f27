/*
 * Both checks return false for null.
 */
package app.common.core.util

import android.util.Patterns

/** Checks of what a user types: an account (a mobile number or an email address), an email address. */
object ValidateUtil {
    @JvmStatic
    fun isValid(account: String?): Boolean = account != null && (account.matches(Regex("1\\d{10}")) || isEmail(account))

    @JvmStatic
    fun isEmail(text: String?): Boolean = text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches()
}
