/*
 * Plain holder of an article's id and title, both null until set.
 */
package app.core.lib.search.model

/** An article of the hot list. */
class HotArticle {
    @JvmField var articleId: String? = null
    @JvmField var title: String? = null
}
