/*
 * A plain holder; every field is nullable and stays null until the caller fills it.
 */
package app.core.common.content.model

/** The head of a column's page: its id, title, a line of text and the avatar. */
class ColumnHeader {
    @JvmField var id: String? = null
    @JvmField var title: String? = null
    @JvmField var text: String? = null
    @JvmField var avatar: String? = null
}
