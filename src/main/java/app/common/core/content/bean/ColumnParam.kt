/*
 * A plain holder; columnId stays null until the caller sets it.
 */
package app.common.core.content.bean

/** Which column a request is for. */
class ColumnParam {
    @JvmField var columnId: String? = null
}
