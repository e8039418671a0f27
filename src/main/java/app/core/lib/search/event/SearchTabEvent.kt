package app.core.lib.search.event

/** Posted on EventBus to show the search results' tab [position]. */
class SearchTabEvent(@JvmField val position: Int)
