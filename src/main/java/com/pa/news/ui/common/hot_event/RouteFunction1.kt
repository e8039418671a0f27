/*
 * Wraps a single-argument callback that, according to kind, calls one of three handlers and
 * returns that handler's result. The four captured values are handed to the handler first and the
 * call's argument p1 last. Kinds 0 and 1 go to the filter-click and AI-search handlers; every
 * other kind goes to the month-data handler.
 */
package com.pa.news.ui.common.hot_event

import android.view.View

import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.pa.news.bean.ArticleDetail
import com.pa.news.databinding.DialogDAiSearchBinding
import com.pa.news.databinding.DialogEventFilterBinding
import com.pa.news.ui.detail.child.`SearchAiDialogKt$showAiSearchDialog$1`
import com.pa.news.ui.main.calendar.CalendarVM

import java.time.Month
import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * kind selects the branch in invoke; each capture is stored untyped and cast to the type that
 * branch expects.
 */
class RouteFunction1(
    val kind: Int,
    val firstCapture: Any,
    val secondCapture: Any,
    val thirdCapture: Any,
    val fourthCapture: Any
) : (Any?) -> Any? {
    /**
     * Each cast is unchecked until run, so a capture or p1 of another type, or null, throws at the
     * cast before any handler starts.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> `HotEventHelperKt$showEventFilter$1`.onFilterViewClick(
                firstCapture as DialogEventFilterBinding,
                secondCapture as HotEventVM,
                thirdCapture as Function1<*, *>,
                fourthCapture as FullScreenDialog,
                p1 as View
            )
            1 -> `SearchAiDialogKt$showAiSearchDialog$1`.onSearchResult(
                firstCapture as Ref.BooleanRef,
                secondCapture as Ref.BooleanRef,
                thirdCapture as DialogDAiSearchBinding,
                fourthCapture as ArticleDetail,
                p1 as List<*>
            )
            else -> CalendarVM.onMonthDataLoaded(
                firstCapture as CalendarVM,
                secondCapture as String,
                thirdCapture as String,
                fourthCapture as Month,
                p1 as ArrayList<*>
            )
        }
    }
}
