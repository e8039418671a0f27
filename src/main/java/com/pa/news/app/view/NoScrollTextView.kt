/*
 * A text view whose own scrolling is switched off.
 */
package com.pa.news.app.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view that never scrolls its own text (links keep it clickable); the list around it scrolls. */
class NoScrollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Ignores every scroll request, including those made by a movement method such as link
     * handling, so the text never shifts inside the view.
     */
    override fun scrollTo(x: Int, y: Int) {}
}
