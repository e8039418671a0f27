package common.app.core.search.events

/** Posted on EventBus with a new hot search word to show. */
class SearchWordChangeEvent(@JvmField val word: String?)
