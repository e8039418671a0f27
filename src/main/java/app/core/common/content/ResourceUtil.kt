/*
 * Null becomes empty text; FROM_HTML_MODE_LEGACY separates block elements with two newlines.
 */
package app.core.common.content

import android.content.Context
import android.text.Html

/** Text that the server sends as HTML, to be shown styled. */
object ResourceUtil {
    @JvmStatic
    fun resolve(context: Context, html: String?): CharSequence = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
}
