package app.core.lib.search.event

/** A keyword to search for; [addToHistory] when it goes into the search history too. */
class SearchHistoryEvent(@JvmField val keyword: String?, @JvmField val addToHistory: Boolean)
