/*
 * A holder's view is made without an item, and bind then supplies the item and its position.
 */
package base.app.core.widget.banner

import android.content.Context
import android.view.View

/** One page of a banner: makes its view once, then binds each item shown on it. */
interface ItemHolder<T> {
    fun createView(context: Context): View

    fun bind(context: Context, position: Int, item: T)
}
