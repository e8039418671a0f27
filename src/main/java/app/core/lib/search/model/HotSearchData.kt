/*
 * Plain holder whose lists start empty, so a screen can read them before any data arrives.
 */
package app.core.lib.search.model

/** What the search page shows before a search: the hot keywords and the hot articles. */
class HotSearchData {
    @JvmField var keywords = ArrayList<String>()
    @JvmField var articles: List<HotArticle> = ArrayList()
}
