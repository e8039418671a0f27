/*
 * Pages through the reading history kept by CacheUtil, fifteen entries at a time, with a skip
 * offset that each page advances, and removes picked entries from that cache.
 */
package com.pa.news.ui.mine.my_history

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.app.utils.CacheUtil
import com.pa.news.bean.ArticleHistory
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.bean.loadedPage

/** The articles read on this device (CacheUtil's history) by page, and taking some out of them. */
class MyHistoryVM : BaseViewModel() {
    /**
     * How many history entries the pages shown so far cover; the next page starts here.
     */
    private var skip = 0
    private val take = 15
    val data = UnPeekLiveData<ListDataUiState<ArticleHistory>>()

    /** A refresh loads the first page again; otherwise the page after those loaded. */
    fun getData(isRefresh: Boolean) {
        if (isRefresh) skip = 0
        // With 40 entries and skip at 30, drop and take give entries 30 to 39, skip becomes 40,
        // and the next call yields an empty page.
        val page = CacheUtil.getHistory().drop(skip).take(take)
        skip += page.size
        data.value = loadedPage(isRefresh, page.toMutableList())
    }

    fun delete(picked: List<ArticleHistory>) {
        // Entries go by id match; the offset then steps back by the number picked.
        CacheUtil.setHistory(CacheUtil.getHistory().filterNot { matchHistory(picked, it) })
        skip -= picked.size
    }

    companion object {
        /** Whether [history] is one of [picked]. */
        @JvmStatic
        fun matchHistory(picked: List<*>, history: ArticleHistory): Boolean = picked.any { (it as ArticleHistory).id == history.id }
    }
}
