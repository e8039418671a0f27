/*
 * A push tag from the server with a selection flag. isSelected lives in the class body, so equals,
 * hashCode and copy ignore it.
 */
package com.pa.news.ui.msg.set

/** A tag that pushes can be chosen by, as a chip; [isSelected] while chosen on the push settings page. */
data class PushTagItem(val id: String, val name: String) {
    @Transient
    var isSelected = false
}
