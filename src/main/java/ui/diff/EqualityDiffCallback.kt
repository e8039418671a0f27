/*
 * Compares list items by equals for both identity and contents, and never supplies a change
 * payload.
 */
package ui.diff

internal object EqualityDiffCallback :
    ItemDiffCallback {

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return null
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem;
    }
}
