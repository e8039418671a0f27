/*
 * Immutable recommendation record; only `id` must be supplied, title and author default to empty.
 */
package com.pa.news.ui.detail

data class RecommendBean(val id:String, val title:String="",val author:String="")
