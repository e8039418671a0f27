package com.pa.news.bean

/** An event on the calendar: its title, when it starts (a UTC instant), its type, the article on it if any, and whether the user is reminded of it. */
data class CalendarEventBean(
    val id: String = "",
    val title: String = "",
    val startAt: String = "",
    val category: EventTypeBean? = null,
    val articleId: String? = null,
    var isRemind: Boolean = false,
)

/** A type of calendar event; the calendar hides the events of the types not [isSelect]ed. */
data class EventTypeBean(val id: String = "", val name: String = "", var isSelect: Boolean = true)

/** The header over a list of events: the day they are on. */
data class HoverHeaderModel(val title: String = "")
