package com.zalrabex.base_lib.bean

/** One page of a list load as a screen shows it. */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: MutableList<T> = mutableListOf()
)

/** A page of [list] that loaded, the first one if [isRefresh]; an empty page ends the list. */
fun <T> loadedPage(isRefresh: Boolean, list: MutableList<T>) =
    ListDataUiState(true, isRefresh = isRefresh, isEmpty = list.isEmpty(), hasMore = list.isNotEmpty(), isFirstEmpty = isRefresh && list.isEmpty(), listData = list)
