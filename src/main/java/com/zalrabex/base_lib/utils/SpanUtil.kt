/*
 * Collects text in one SpannableStringBuilder through chained calls that start from create(), then
 * puts it on a TextView. A style applies only to text already added, so setStyle must come after
 * the sections it targets.
 */
package com.zalrabex.base_lib.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.DrawableRes

/** Builds a text from sections and images, with a typeface style on the given words. */
class SpanUtil private constructor() {
    private val text = SpannableStringBuilder()

    fun addSection(section: CharSequence) = apply { text.append(section) }

    /** Adds the drawable [image] in the line, followed by a space. */
    fun addImage(context: Context, @DrawableRes image: Int) = apply {
        // The image span replaces the first space, and the second space separates it from the text
        // that follows.
        text.append(" ", ImageSpan(context, image, ImageSpan.ALIGN_BASELINE), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(" ")
    }

    /** Gives each occurrence of [word] the typeface [style] (android.graphics.Typeface's BOLD, ITALIC...). */
    fun setStyle(word: String, style: Int) = apply {
        var at = text.indexOf(word)
        // The empty-word check prevents an endless loop. Searching on from the end of each match
        // styles only non-overlapping hits, so "aa" in "aaaa" gets spans at 0 and 2.
        while (word.isNotEmpty() && at >= 0) {
            text.setSpan(StyleSpan(style), at, at + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            at = text.indexOf(word, at + word.length)
        }
    }

    fun showIn(view: TextView) {
        view.text = text
    }

    companion object {
        fun create() = SpanUtil()
    }
}
