/*
 * Packs many two-argument callbacks into one Function2 type. The kind chosen at construction picks
 * the branch that invoke runs. invoke casts its two untyped arguments to what that branch expects,
 * then forwards them to a static helper. Kinds 0 to 24 pass an item, a BindingAdapter with its
 * RecyclerView, or a view holder, each with a second argument. Kinds 25 and up work on strings,
 * Booleans and CoroutineContext elements. An instance holds no state beyond kind, so one instance
 * per kind can be reused.
 */
package com.pa.news.ui.common;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.pa.news.bean.ArticleBean;
import com.pa.news.bean.CalendarEventBean;
import com.pa.news.bean.Tab;
import com.pa.news.ui.common.series.SeriesBannerAdapter;
import com.pa.news.ui.common.series.detail.SeriesDetailFrag;
import com.pa.news.ui.main.calendar.CalendarHelperKt;
import com.pa.news.ui.main.calendar.event.WeekFrag;
import com.pa.news.ui.main.home.chosen.ChosenFrag;
import com.pa.news.ui.main.home.other.OtherChannelFrag;
import com.pa.news.ui.main.news.child.NewsChildFrag;
import com.pa.news.ui.mine.feedback.FeedbackFrag;
import com.pa.news.ui.msg.child.PushMsgFrag;
import com.pa.news.ui.msg.child.SubscribeMsgFrag;
import com.pa.news.ui.search.ai.AiSearchHelper;
import com.pa.news.ui.search.hot.SearchHelper;
import com.pa.news.ui.search.hot.SearchType;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CommonFunctionDispatcher implements Function2 {
    // Selects which lambda body this instance runs.
    public final int kind;

    /**
     * kind is not range-checked: any value above 28, or below 0, falls to the default branch.
     */
    public CommonFunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument of the wrong type for the chosen kind fails with ClassCastException at the
        // cast, before the helper runs.
        switch (kind) {
            case 0:
                return TabEditFrag.tabItemType((Tab) obj, (Integer) obj2);
            case 1:
                return TabEditFrag.tabTitleItemType((TabTitleBean) obj, (Integer) obj2);
            case 2:
                return TabEditFrag.otherTabItemType((Tab) obj, (Integer) obj2);
            case 3:
                return SeriesBannerAdapter.setupBannerAdapter((BindingAdapter) obj, (RecyclerView) obj2);
            case 4:
                return SeriesDetailFrag.articleItemType((ArticleBean) obj, (Integer) obj2);
            case 5:
                return SeriesDetailFrag.onArticleItemClick((BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
            case 6:
                return SeriesDetailFrag.setupArticleAdapter((BindingAdapter) obj, (RecyclerView) obj2);
            case 7:
                return CalendarHelperKt.setupEventAdapter((BindingAdapter) obj, (RecyclerView) obj2);
            case 8:
                return CalendarHelperKt.eventItemType((CalendarEventBean) obj, (Integer) obj2);
            case 9:
                return CalendarHelperKt.otherEventItemType((CalendarEventBean) obj, (Integer) obj2);
            case 10:
                return CalendarHelperKt.setupOtherEventAdapter((BindingAdapter) obj, (RecyclerView) obj2);
            case 11:
                return WeekFrag.setupWeekAdapter((BindingAdapter) obj, (RecyclerView) obj2);
            case 12:
                return WeekFrag.setupDayAdapter((BindingAdapter) obj, (RecyclerView) obj2);
            case 13:
                return WeekFrag.onWeekItemClick((BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
            case 14:
                return ChosenFrag.articleItemType((ArticleBean) obj, (Integer) obj2);
            case 15:
                return ChosenFrag.onArticleItemClick((BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
            case 16:
                return OtherChannelFrag.articleItemType((ArticleBean) obj, (Integer) obj2);
            case 17:
                return OtherChannelFrag.setupArticleAdapter((BindingAdapter) obj, (RecyclerView) obj2);
            case 18:
                return NewsChildFrag.setupNewsAdapter((BindingAdapter) obj, (RecyclerView) obj2);
            case 19:
                return FeedbackFrag.feedbackTypeItemType((FeedbackFrag.FeedbackType) obj, (Integer) obj2);
            case 20:
                return PushMsgFrag.setupMsgAdapter((BindingAdapter) obj, (RecyclerView) obj2);
            case 21:
                return SubscribeMsgFrag.setupMsgAdapter((BindingAdapter) obj, (RecyclerView) obj2);
            case 22:
                return AiSearchHelper.onResultItemClick((BindingAdapter.BindingViewHolder) obj, (Integer) obj2);
            case 23:
                return AiSearchHelper.setupResultAdapter((BindingAdapter) obj, (RecyclerView) obj2);
            case 24:
                return SearchHelper.searchTypeItemType((SearchType) obj, (Integer) obj2);
            // For example, folding elements A and then B from an empty string gives "A" and then
            // "A, B"; no separator precedes the first element.
            case 25:
                // The coroutine context's toString fold: the elements so far, then this one.
                return ((String) obj).isEmpty() ? obj2.toString() : obj + ", " + obj2;
            case 26:
                // Adds obj2 to the context obj with plus and returns the result, so repeated calls
                // fold elements into one context.
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 27:
                {
                    // Returns the Boolean accumulator as it was passed, whatever the element.
                    Boolean flag = (Boolean) obj;
                    flag.booleanValue();
                    CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                    return flag;
                }
            case 28:
                // Kind 28 and every kind not listed above perform the same context merge as kind
                // 26.
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            default:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
        }
    }
}
