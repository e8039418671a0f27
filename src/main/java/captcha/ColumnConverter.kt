/*
 * convert returns the column unchanged, and getInstance returns the object itself.
 */
package captcha

import com.pa.news.bean.ColumnBean

/** A column of an answer as the lists show it: the subscriptions show the column as it comes. */
object ColumnConverter {
    fun getInstance() = this

    fun convert(column: ColumnBean): ColumnBean = column
}
