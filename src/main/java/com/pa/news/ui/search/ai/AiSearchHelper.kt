package com.pa.news.ui.search.ai

import appcontext.AppContextHolder
import io.noties.markwon.Markwon

/** The AI answers' display. */
class AiSearchHelper {
    private val markwon by lazy { Markwon.create(AppContextHolder.getContext()) }

    /** [markdown] as the styled text it stands for. */
    fun renderMarkdown(markdown: String): CharSequence = markwon.toMarkdown(markdown)
}
