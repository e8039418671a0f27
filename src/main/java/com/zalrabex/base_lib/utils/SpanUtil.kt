package com.zalrabex.base_lib.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

/** Builds a text from sections, with a typeface style on the given words. */
class SpanUtil private constructor() {
    private val text = SpannableStringBuilder()

    fun addSection(section: CharSequence) = apply { text.append(section) }

    /** Gives each occurrence of [word] the typeface [style] (android.graphics.Typeface's BOLD, ITALIC...). */
    fun setStyle(word: String, style: Int) = apply {
        var at = text.indexOf(word)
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
