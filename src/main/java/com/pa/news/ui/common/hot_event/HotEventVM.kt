/*
 * Loads events a page at a time through the current EventFilterState, loads the topics a user can
 * filter by, and publishes both as LiveData. setFilter swaps the filter that getList reads.
 * getList and getTopics send requests whose answers reach the companion's handlers. Those handlers
 * update the skip offset, the seen categories and the sorted page. skip and now are written only
 * by onListSuccess, so the offset a load-more uses is the number of events received since the last
 * refresh.
 */
package com.pa.news.ui.common.hot_event

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pa.news.bean.EventBean
import com.pa.news.bean.Topic
import com.zalrabex.base_lib.base.BaseViewModel
import com.zalrabex.base_lib.bean.ListDataUiState
import com.zalrabex.base_lib.bean.loadedPage
import com.zalrabex.base_lib.network.AppException
import com.zalrabex.base_lib.utils.myToast
import com.zalrabex.base_lib.utils.requestNoCheck
import network.ApiServiceProvider
import java.time.Instant

/** The events that [filterState] lets through, by page; the topics to pick from; the event types seen so far. */
class HotEventVM : BaseViewModel() {
    /**
     * Read once at the start of each getList, so a filter set while a request runs applies from
     * the next load.
     */
    var filterState = EventFilterState()
        private set
    val filter = UnPeekLiveData<EventFilterState>()
    val topics = UnPeekLiveData<ArrayList<Topic>>()
    val data = UnPeekLiveData<ListDataUiState<EventBean>>()
    /**
     * Insertion-ordered, so categories keep the order they were first seen in; repeats from later
     * pages are dropped.
     */
    val categories = LinkedHashSet<String>()
    private var skip = 0
    /**
     * Page size, sent as the request's take.
     */
    private val take = 15
    /**
     * The moment that "over" is judged against in compareEvents; it is reset on each loaded page.
     */
    private var now = Instant.now()

    /** A new filter: the list loads again through it. */
    fun setFilter(state: EventFilterState) {
        filterState = state
        filter.value = state
    }

    fun getTopics() {
        requestNoCheck({ ApiServiceProvider.getApiService().getEventTopics() },
            { HotEventVmCallback(this, 0).invoke(it) }, { HotEventVmCallback(this, 1).invoke(it) })
    }

    /** A refresh loads the first page again; otherwise the page after those loaded. */
    fun getList(isRefresh: Boolean) {
        val state = filterState
        requestNoCheck({
            ApiServiceProvider.getApiService().getEvents(
                take, if (isRefresh) 0 else skip, search = state.search.ifBlank { null }, category = state.category,
                topicId = state.topicId, isPaid = state.isPaid, isOnline = state.isOnline
            )
        }, { HotEventVmResultCallback(this, isRefresh, 0).invoke(it) }, { HotEventVmResultCallback(this, isRefresh, 1).invoke(it) })
    }

    companion object {
        @JvmStatic
        fun onEventsLoaded(vm: HotEventVM, list: ArrayList<Topic>): Any {
            vm.topics.value = list
            return Unit
        }

        @JvmStatic
        fun onEventsError(vm: HotEventVM, e: AppException): Any {
            myToast(e.errorMsg)
            return Unit
        }

        /** A page of events: those still to come or going on first, each group by its start. */
        @JvmStatic
        fun onListSuccess(vm: HotEventVM, isRefresh: Boolean, list: ArrayList<EventBean>): Any {
            // Worked: after two pages of 15, skip is 30; a refresh that returns 12 sets it to 12,
            // not 42.
            vm.skip = (if (isRefresh) 0 else vm.skip) + list.size
            // Updated before sorting, so every comparison in this page uses the same instant.
            vm.now = Instant.now()
            list.mapTo(vm.categories) { it.category }
            // Starts are parsed once per event here rather than on every comparison; an id seen
            // twice keeps its last start.
            val starts = list.associate { it.id to parseTime(it.startAt) }
            val comparator = HotEventComparatorFunction(vm, starts)
            // Only this page is sorted; events already shown from earlier pages keep their order.
            vm.data.value = loadedPage(isRefresh, list.sortedWith { a, b -> comparator.invoke(a, b) as Int }.toMutableList())
            return Unit
        }

        @JvmStatic
        fun onListError(vm: HotEventVM, isRefresh: Boolean, e: AppException): Any {
            vm.data.value = ListDataUiState(false, e.errorMsg, isRefresh)
            return Unit
        }

        /** Orders two events by whether they are over, then by their [starts]. */
        @JvmStatic
        fun compareEvents(vm: HotEventVM, starts: Map<*, *>, a: EventBean, b: EventBean): Int =
            compareValuesBy(a, b, { parseTime(it.endedAt)?.isBefore(vm.now) == true }, { starts[it.id] as Instant? })

        /**
         * Any text that Instant.parse rejects gives null instead of throwing.
         */
        fun parseTime(time: String): Instant? = runCatching { Instant.parse(time) }.getOrNull()
    }
}
