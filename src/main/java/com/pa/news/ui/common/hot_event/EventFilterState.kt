package com.pa.news.ui.common.hot_event

import java.util.Locale

/** What the hot events are filtered by: a search text, a type, online or not, paid or not, a topic; null for any. */
data class EventFilterState(
    val search: String = "",
    val category: String? = null,
    val isOnline: Boolean? = null,
    val isPaid: Boolean? = null,
    val topicId: String? = null,
) {
    /** Whether the filter dialog's choices narrow the list. */
    val isFiltered get() = category != null || isOnline != null || isPaid != null
}

/** An option of the filter dialog: its [group] (0 type, 1 online, 2 paid), its [label], its [value] and whether it is chosen. */
data class FilterOptionModel(val group: Int, val label: String, val value: Any, var isSelect: Boolean = false)

/** The language the filter dialog names the event types in. */
data class Lang(val locale: Locale) {
    /** An event type, such as CONFERENCE, as this language writes it: Conference. */
    fun name(category: String) = category.lowercase(locale).replaceFirstChar { it.titlecase(locale) }
}
