/*
 * Wraps a two-argument callback that, according to kind, picks one of twenty-three branches and
 * passes receiver as the first argument. Kinds 0–5, 7–9, 11, 12 and 14–19 pass a BindingAdapter
 * and a RecyclerView to list-setup routines. Kinds 6, 13 and 21 and the default branch pass a
 * Boolean and a String, and kind 10 passes a view holder and an Int. Kind 20 is the one branch
 * with inline logic: it checks a single coroutine-context element of an emission against the
 * collector's context and returns an updated count.
 */
package com.pa.news.ui.common.hot_event

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.pa.news.databinding.DialogEventFilterBinding
import com.pa.news.databinding.DialogEventTypeSetBinding
import com.pa.news.ui.common.read_today.ReadTodayFrag
import com.pa.news.ui.common.series.SeriesFrag
import com.pa.news.ui.common.settings.account_security.cancel.CancelAccountFrag
import com.pa.news.ui.common.settings.account_security.cancel.CancelAccountResultFrag
import com.pa.news.ui.common.settings.language.LanguageSetFrag
import com.pa.news.ui.common.settings.user_info.UserInfoFrag
import com.pa.news.ui.detail.ArticleDetailVm
import com.pa.news.ui.detail.child.`TalkDialogKt$showTalkDialog$1`
import com.pa.news.ui.main.calendar.setupCalendarList
import com.pa.news.ui.main.calendar.CalendarVM
import com.pa.news.ui.main.calendar.`CalendarVM$showEventSetDialog$1`
import com.pa.news.ui.main.home.chosen.ChosenFrag
import com.pa.news.ui.main.home.hot.HotFrag
import com.pa.news.ui.mine.create_column.ApplicationColumnFrag
import com.pa.news.ui.mine.my_collect.MyCollectFrag
import com.pa.news.ui.mine.my_history.MyHistoryFrag
import com.pa.news.ui.mine.my_subscribed.MySubscribeFrag
import com.pa.news.ui.msg.child.SystemMsgFrag
import com.pa.news.ui.search.hot.SearchFrag
import com.pa.news.ui.search.hot.SearchHelper
import com.pa.news.ui.widget.ImageUploadView

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector

import coroutines.ScopedCoroutine

/**
 * receiver is stored untyped, and each branch casts it to the type it needs.
 */
class RouteFunction2(val receiver: Any, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * A wrong kind for the given arguments ends in a failed cast, which throws, not in a silent
     * no-op.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // This branch and the other setup branches return whatever the routine they call
            // returns, unchanged.
            0 -> HotEventFrag.setupEventList(
                receiver as HotEventFrag,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            1 -> setupHotEventList(
                receiver as RecyclerView,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            2 -> `HotEventHelperKt$showEventFilter$1`.setupFilterList(
                receiver as DialogEventFilterBinding,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            3 -> ReadTodayFrag.setupDateAdapter(
                receiver as ReadTodayFrag,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            4 -> SeriesFrag.setupAdapter(
                receiver as SeriesFrag,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            5 -> LanguageSetFrag.setupLanguageList(
                receiver as LanguageSetFrag,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            // Here and in kinds 13, 21 and the default branch, the Boolean and String are
            // forwarded in the order received.
            6 -> UserInfoFrag.onUploadAvatarResult(
                receiver as UserInfoFrag,
                p1 as Boolean,
                p2 as String
            )
            7 -> `TalkDialogKt$showTalkDialog$1`.setupTalkList(
                receiver as ArticleDetailVm,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            8 -> setupCalendarList(
                receiver as CalendarVM,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            9 -> `CalendarVM$showEventSetDialog$1`.setupEventTypeList(
                receiver as DialogEventTypeSetBinding,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            // receiver here is the adapter itself and not a fragment or binding, unlike most
            // branches.
            10 -> `CalendarVM$showEventSetDialog$1`.onItemClick(
                receiver as BindingAdapter,
                p1 as BindingAdapter.BindingViewHolder,
                p2 as Int
            )
            11 -> ChosenFrag.setupChosenList(
                receiver as ChosenFrag,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            12 -> HotFrag.setupHotList(
                receiver as HotFrag,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            13 -> ApplicationColumnFrag.onUploadResult(
                receiver as ApplicationColumnFrag,
                p1 as Boolean,
                p2 as String
            )
            14 -> MyCollectFrag.setupCollectList(
                receiver as MyCollectFrag,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            15 -> MyHistoryFrag.setupHistoryList(
                receiver as MyHistoryFrag,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            16 -> MySubscribeFrag.setupSubscribeList(
                receiver as MySubscribeFrag,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            17 -> SystemMsgFrag.setupMsgList(
                receiver as SystemMsgFrag,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            18 -> SearchHelper.setupSearchList(
                receiver as SearchFrag,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            19 -> ImageUploadView.setupImageList(
                receiver as ImageUploadView,
                p1 as BindingAdapter,
                p2 as RecyclerView
            )
            20 -> {
                // Counts matching context elements and rejects emissions from a foreign coroutine
                val collector = receiver as SafeCollector<*>
                // p1 is the count so far and p2 is one element of the emitting coroutine's
                // context.
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                // The element's key looks up the collector's own element of the same kind. The
                // lookup gives null if the collector's context has none.
                val key = element.key
                val collectElement = collector.collectContext[key]
                // Job elements get a parent-chain check, not an identity test, so emissions from
                // scoped child coroutines of the collector's job are accepted.
                if (key === Job.Key) {
                    val collectJob = collectElement as Job?
                    var emissionJob: Job? = element as Job
                    // Walks up from the emission's job through ScopedCoroutine parents. Example:
                    // emission job J is a ScopedCoroutine whose parent is collector job C. The
                    // first pass moves J to C, the second pass breaks because the job is C, and
                    // the check below passes.
                    while (true) {
                        // parentJob is reset on each pass, so a missing parent handle ends the
                        // walk with null.
                        var parentJob: Job? = null
                        if (emissionJob == null) {
                            emissionJob = null
                            break
                        }
                        // The walk stops at the collector's job or at the first job that is not a
                        // ScopedCoroutine, since only ScopedCoroutine parents are followed.
                        if (emissionJob === collectJob || emissionJob !is ScopedCoroutine) {
                            break
                        }
                        val scopeCoroutine = emissionJob as ScopedCoroutine
                        // Reads the coroutine's parent handle through JobSupport's atomic field
                        // updater. A null handle means no parent.
                        val parentHandle = JobSupport.parentHandleUpdater.get(scopeCoroutine) as ChildHandle?
                        if (parentHandle != null) {
                            parentJob = parentHandle.parent
                        }
                        emissionJob = parentJob
                    }
                    // Identity comparison: the walk must end at the very same job instance, or at
                    // null when the collector has no job too. Otherwise the emission came from
                    // another coroutine and collection fails.
                    if (emissionJob !== collectJob) {
                        throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                            .toString())
                    }
                    // A null collector job adds nothing to the count, even when the walk also
                    // ended at null.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a mismatch. A few later increments keep it hugely
                    // negative, so it can never equal a count of elements.
                    count = Int.MIN_VALUE
                } else {
                    // The same element instance in both contexts counts as one match.
                    count++
                }
                // The count is returned boxed as the callback's result.
                count
            }
            // Kind 21 and the default branch share a handler shape but take different receiver
            // types.
            21 -> CancelAccountFrag.onCancelAccountResult(
                receiver as CancelAccountFrag,
                p1 as Boolean,
                p2 as String
            )
            else -> CancelAccountResultFrag.onCancelAccountResult(
                receiver as CancelAccountResultFrag,
                p1 as Boolean,
                p2 as String
            )
        }
    }
}
