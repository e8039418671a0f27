/*
 * Holds the search screen's state as LiveData and sends every request through requestNoCheck, each
 * with a success and a failure callback. search trims a word, saves it to SearchHistoryStore,
 * reloads the history, then sets keyword and showResult. searchType then loads one page of results
 * of the given type. The private skip offset is shared by all types: a refresh resets it and each
 * loaded page advances it, so a refresh must come before the next-page calls. The companion's
 * static handlers write a loaded page, or a failed ListDataUiState, into the matching
 * UnPeekLiveData.
 */
package com.pa.news.ui.search.hot

import androidx.lifecycle.MutableLiveData
import app.core.lib.search.SearchHistoryStore
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.app.utils.openArticleDetail
import com.pa.news.bean.ColumnBean
import com.pa.news.bean.HooksBean
import com.pa.news.bean.SearchArticle
import com.pa.news.bean.SearchHotArticle
import com.pa.news.bean.SearchHotArticleItem
import com.pa.news.bean.SearchReq
import com.pa.news.bean.SeriesBean
import com.pa.news.ui.common.column.ColumnResponseCallback
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.bean.loadedPage
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.loge
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider
import retrofit2.Response

/**
 * The search: on [SearchFrag], the history, the hot keywords and articles, the keyword searched and the sort; on each
 * [SearchNormalChildFrag], the page of results of its type and the columns followed from it.
 */
class SearchVm : BaseViewModel() {
    /**
     * Never edited in place: it is always reloaded from SearchHistoryStore after the store
     * changes.
     */
    val history = MutableLiveData<List<String>>()
    val hotWords = MutableLiveData<List<String>>()
    val hotArticles = MutableLiveData<List<SearchHotArticleItem>>()
    /**
     * Starts empty, and search only ever sets it to a trimmed, non-empty word.
     */
    val keyword = MutableLiveData("")
    val showResult = MutableLiveData(false)
    /** How the articles are sorted: [SORT_HITS] or [SORT_TIME]. */
    val sort = MutableLiveData(SORT_HITS)

    /**
     * Each page arrives here as a ListDataUiState that loadedPage builds from the refresh flag and
     * the list.
     */
    val articles = UnPeekLiveData<ListDataUiState<SearchArticle>>()
    val news = UnPeekLiveData<ListDataUiState<SearchArticle>>()
    val columns = UnPeekLiveData<ListDataUiState<ColumnBean>>()
    val series = UnPeekLiveData<ListDataUiState<SeriesBean>>()
    /** Columns followed (true) or unfollowed here, by id. */
    val followState = UnPeekLiveData<Map<String, Boolean>>()
    val message = UnPeekLiveData<String>()
    /**
     * Offset of the next page. A refresh sets it to 0 and each loaded page adds its size, so after
     * two full pages of 15 it is 30. One counter serves every type.
     */
    private var skip = 0
    /**
     * The refresh flag of the latest series request. It is kept here because the series handlers
     * receive no refresh flag, unlike the article and column handlers.
     */
    private var seriesRefresh = true
    /**
     * The type of the latest searchType call. Through articleList it decides whether an article
     * page goes to news or to articles.
     */
    private var type = TYPE_ARTICLE
    /** The articles' list of this page's type. */
    private val articleList get() = if (type == TYPE_NEWS) news else articles

    /**
     * Looked up again on each use rather than stored.
     */
    private val api get() = ApiServiceProvider.getApiService()

    fun getHistory() {
        history.value = SearchHistoryStore.getHistory()
    }

    /**
     * Clears the store first, then reloads, so history becomes whatever the emptied store returns.
     */
    fun clearHistory() {
        SearchHistoryStore.clearHistory()
        getHistory()
    }

    /**
     * take = 10 limits the hot data to ten entries.
     */
    fun getHotData() {
        requestNoCheck({ api.searchWeeklyHotQuestions(take = 10) }, { SearchVmFunction(this, 4).invoke(it) },
            { SearchVmFunction(this, 5).invoke(it) })
    }

    /** Searches [word], which joins the history; a blank one is not searched. */
    fun search(word: String) {
        // Trimmed first, so surrounding spaces never reach the history or keyword. A word of only
        // spaces becomes empty and stops here.
        val text = word.trim()
        if (text.isEmpty()) return
        SearchHistoryStore.saveHistory(text)
        getHistory()
        // keyword is set before showResult, so anything reacting to showResult already finds the
        // new word.
        keyword.value = text
        showResult.value = true
    }

    /** A page of what [word] finds of [type]: articles of a type (NORMAL, NEWS), "column" or "series". */
    fun searchType(type: String, word: String, sortBy: String, isRefresh: Boolean) {
        // A refresh starts from offset 0; otherwise skip carries on from where the last loaded
        // page ended.
        if (isRefresh) skip = 0
        // Set before the request is sent, because the article handlers read it through
        // articleList.
        this.type = type
        when (type) {
            // Columns are found through the column list's search parameter, TAKE at a time.
            TYPE_COLUMN -> requestNoCheck({ api.getColumnList(search = word, take = TAKE, skip = skip) },
                { SearchVmFlagFunction(this, isRefresh, 2).invoke(it) }, { SearchVmFlagFunction(this, isRefresh, 3).invoke(it) })
            TYPE_SERIES -> {
                // Stored for the series handlers, which take no refresh flag.
                seriesRefresh = isRefresh
                requestNoCheck({ api.getSeriesList(mapOf("take" to TAKE, "skip" to skip, "search" to word)) },
                    { SearchVmFunction(this, 1).invoke(it) }, { SearchVmFunction(this, 2).invoke(it) })
            }
            else -> requestNoCheck({ api.searchArticles(SearchReq(word, type, TAKE, skip, sortBy)) },
                { SearchVmFlagFunction(this, isRefresh, 0).invoke(it) }, { SearchVmFlagFunction(this, isRefresh, 1).invoke(it) })
        }
    }

    /** Opens the article [id] found here: a hit for it on the server. */
    fun openArticle(id: String) {
        // The click is reported with an empty success callback, so its result is ignored, and the
        // detail opens without waiting for it.
        requestNoCheck({ api.searchClick(id) }, {})
        openArticleDetail(id)
    }

    /** Follows [column], or unfollows it when followed; [callback] is handed what the server took. */
    fun followColumn(column: ColumnBean, callback: (Boolean) -> Any?) {
        // A column without an id sends no request, and callback is never called.
        val id = column.id ?: return
        // The request flips the current state: a followed column is deleted, and an unfollowed one
        // is put.
        val follow = !column.isFocus
        requestNoCheck({ if (follow) api.putColumn(id) else api.deleteColumn(id) },
            { ColumnResponseCallback(follow, callback, 2).invoke(it) }, { message.value = it.errorMsg })
    }

    companion object {
        /**
         * Sent to the server as SearchReq's sortBy.
         */
        const val SORT_HITS = "hits"
        const val SORT_TIME = "publishedAt"
        /**
         * NORMAL and NEWS are sent as SearchReq's type. column and series instead choose other
         * endpoints in searchType.
         */
        const val TYPE_ARTICLE = "NORMAL"
        const val TYPE_NEWS = "NEWS"
        const val TYPE_COLUMN = "column"
        const val TYPE_SERIES = "series"
        /**
         * Page size of every searchType request.
         */
        private const val TAKE = 15

        /** The history word at [position] is searched again. */
        @JvmStatic
        fun handleFirstInt(vm: SearchVm, position: Int): Any {
            // Does nothing for a position outside the list or a null history.
            vm.history.value?.getOrNull(position)?.let(vm::search)
            return Unit
        }

        /** The hot keyword at [position] is searched. */
        @JvmStatic
        fun handleSecondInt(vm: SearchVm, position: Int): Any {
            vm.hotWords.value?.getOrNull(position)?.let(vm::search)
            return Unit
        }

        @JvmStatic
        fun onListLoaded(vm: SearchVm, list: ArrayList<SeriesBean>): Any {
            // Advances the shared offset by the page size, so an empty page leaves it unchanged.
            vm.skip += list.size
            vm.series.value = loadedPage(vm.seriesRefresh, list)
            return Unit
        }

        /**
         * A failed series page, marked with the refresh flag of the series request that failed.
         */
        @JvmStatic
        fun onListFailed(vm: SearchVm, e: AppException): Any = onSearchError(vm.series, vm, vm.seriesRefresh, e)

        /**
         * Both hot lists come from one response: keywords fill hotWords and items fill
         * hotArticles.
         */
        @JvmStatic
        fun onHotArticleLoaded(vm: SearchVm, hot: SearchHotArticle): Any {
            vm.hotWords.value = hot.keywords
            vm.hotArticles.value = hot.items
            return Unit
        }

        /**
         * Only shows a toast, so the hot lists keep their previous values.
         */
        @JvmStatic
        fun onHotArticleFailed(vm: SearchVm, e: AppException): Any {
            myToast(e.errorMsg)
            return Unit
        }

        /**
         * Goes to news or to articles depending on the type of the latest searchType call.
         */
        @JvmStatic
        fun onFirstListLoaded(vm: SearchVm, isRefresh: Boolean, list: ArrayList<SearchArticle>): Any {
            vm.skip += list.size
            vm.articleList.value = loadedPage(isRefresh, list)
            return Unit
        }

        @JvmStatic
        fun onFirstListFailed(vm: SearchVm, isRefresh: Boolean, e: AppException): Any = onSearchError(vm.articleList, vm, isRefresh, e)

        @JvmStatic
        fun onSecondListLoaded(vm: SearchVm, isRefresh: Boolean, list: ArrayList<ColumnBean>): Any {
            vm.skip += list.size
            vm.columns.value = loadedPage(isRefresh, list)
            return Unit
        }

        @JvmStatic
        fun onSecondListFailed(vm: SearchVm, isRefresh: Boolean, e: AppException): Any = onSearchError(vm.columns, vm, isRefresh, e)

        /** A page that failed to load, for [live]'s list. */
        @JvmStatic
        fun onSearchError(live: UnPeekLiveData<*>, vm: SearchVm, isRefresh: Boolean, e: AppException): Any {
            // The cast is needed to set a value on a star-projected live data. The new state holds
            // false, the error message and the refresh flag.
            @Suppress("UNCHECKED_CAST")
            (live as UnPeekLiveData<ListDataUiState<Any>>).value = ListDataUiState(false, e.errorMsg, isRefresh)
            return Unit
        }

        /** [follow] is what was asked: the server's yes hands it to [callback]. */
        @JvmStatic
        fun onFollowSuccess(follow: Boolean, callback: (Boolean) -> Any?, response: Response<*>): Any {
            // A response that is not successful only toasts its status message. callback then
            // never runs, and the caller keeps its old follow state.
            if (response.isSuccessful) callback(follow) else myToast(response.message())
            return Unit
        }

        /**
         * Only logs the hooks under the SearchVm tag.
         */
        @JvmStatic
        fun onHooksLoaded(hook: HooksBean): Any {
            "$hook".loge("SearchVm")
            return Unit
        }
    }
}
