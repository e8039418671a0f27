/*
 * Null-tolerant text checks: null counts as both empty and blank, so callers need no separate null
 * check.
 */
package m.a.a.b0

/** Text checks of the older version's screens. */
object StringUtil {
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: String?): Boolean = !text.isNullOrEmpty()

    /** Empty or only spaces. */
    @JvmStatic
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()
}
