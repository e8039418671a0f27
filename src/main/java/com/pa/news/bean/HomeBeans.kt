package com.pa.news.bean

/** An entry the server configures by category, such as a banner: its title and picture. */
data class HooksBean(val title: String = "", val picture: String = "")

/** The week's most read articles, most read first. */
data class SearchHotArticle(val items: List<SearchHotArticleItem> = listOf())

data class SearchHotArticleItem(val article: ArticleBean = ArticleBean(), val hits: Int = 0)
