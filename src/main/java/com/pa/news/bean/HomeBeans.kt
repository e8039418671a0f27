/*
 * Home-screen data: each hot article comes wrapped in SearchHotArticleItem with its hit count, and
 * both lists default to empty rather than null.
 */
package com.pa.news.bean

/** An entry the server configures by category, such as a banner or the user agreement: its title, picture and text. */
data class HooksBean(val title: String = "", val picture: String = "", val content: String? = null)

/** The week's most read articles, most read first, and the keywords searched most. */
data class SearchHotArticle(val items: List<SearchHotArticleItem> = listOf(), val keywords: List<String> = listOf())

data class SearchHotArticleItem(val article: ArticleBean = ArticleBean(), val hits: Int = 0)
