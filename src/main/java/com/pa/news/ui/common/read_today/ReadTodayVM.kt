/*
 * Fetches one day's must-read list and publishes it as a page state on [data] for an observing
 * screen. getData hands the request's result and its failure to callback objects, and the
 * companion's handlers either turn the TodayReadBean list into ArticleBeans or turn the error into
 * a failed state, writing [data] once either way.
 */
package com.pa.news.ui.common.read_today

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.bean.ArticleBean
import com.pa.news.bean.TodayReadBean
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.bean.loadedPage
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider

/** A day's must-read articles. */
class ReadTodayVM : BaseViewModel() {
    val data = UnPeekLiveData<ListDataUiState<ArticleBean>?>()

    /** The must-reads of [date] (yyyy-MM-dd). */
    fun getData(isRefresh: Boolean, date: String) {
        // Only the date is sent and no offset, so every call asks for the same day's whole list;
        // isRefresh only says how the resulting page is applied.
        requestNoCheck({ ApiServiceProvider.getApiService().getReadList(date) },
            { ReadTodayListCallback(this, isRefresh, 0).invoke(it) }, { ReadTodayListCallback(this, isRefresh, 1).invoke(it) })
    }

    companion object {
        @JvmStatic
        fun onListLoaded(vm: ReadTodayVM, isRefresh: Boolean, list: ArrayList<TodayReadBean>): Any {
            // A null desc or cover becomes an empty string, so the articles built here never carry
            // null for them.
            vm.data.value = loadedPage(isRefresh, list.mapTo(ArrayList()) {
                ArticleBean(id = it.id, title = it.title, desc = it.desc.orEmpty(), cover = it.cover.orEmpty(),
                    isImportant = it.isImportant, publishedAt = it.publishedAt, author = it.author)
            })
            return Unit
        }

        @JvmStatic
        fun onListError(vm: ReadTodayVM, isRefresh: Boolean, e: AppException): Any {
            vm.data.value = ListDataUiState(false, e.errorMsg, isRefresh)
            return Unit
        }
    }
}
