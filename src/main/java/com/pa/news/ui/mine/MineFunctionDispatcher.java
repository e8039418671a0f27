/*
 * Adapts thirty static one-argument callbacks from the mine, message and search screens to the
 * Kotlin Function1 interface, so one class can be passed wherever a one-argument lambda is
 * expected. The index stored at construction picks the target. invoke casts the untyped argument
 * to the type that target takes and returns whatever the target returns. No instance is captured,
 * so each target receives only the argument.
 */
package com.pa.news.ui.mine;

import com.drake.brv.BindingAdapter;
import com.drake.brv.DefaultDecoration;
import com.pa.news.bean.HooksBean;
import com.pa.news.ui.mine.create_column.ApplicationColumnVm;
import com.pa.news.ui.mine.feedback.FeedbackFrag;
import com.pa.news.ui.mine.feedback.FeedbackVm;
import com.pa.news.ui.mine.my_collect.MyCollectFrag;
import com.pa.news.ui.mine.my_subscribed.MySubscribeVM;
import com.pa.news.ui.mine.seek_coverage.SeekCoverageFrag;
import com.pa.news.ui.mine.seek_coverage.SeekCoverageVm;
import com.pa.news.ui.msg.MsgCenterFrag;
import com.pa.news.ui.msg.child.SubscribeMsgFrag;
import com.pa.news.ui.msg.set.PushSetVM;
import com.pa.news.ui.search.ai.AiSearchHelper;
import com.pa.news.ui.search.ai.AiSearchVm;
import com.pa.news.ui.search.ai.SearchAiFrag;
import com.pa.news.ui.search.hot.SearchHelper;
import com.pa.news.ui.search.hot.SearchNormalChildFrag;
import com.pa.news.ui.search.hot.SearchVm;
import com.zalrabex.base_lib.network.AppException;

import kotlin.jvm.functions.Function1;

/**
 * 按 index 分派到各页面的单参数静态回调。
 */
public final class MineFunctionDispatcher implements Function1 {
    public final int index;

    public MineFunctionDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast happens before the call. If the argument type does not match the chosen index,
        // invoke fails here with ClassCastException rather than inside the target.
        switch (index) {
            // Indexes 0, 1, 2, 3, 5, 8, 11, 14, 20, 22 and 23 all pass an AppException to an error
            // handler.
            case 0:
                return MineVm.onRequestError((AppException) arg);
            case 1:
                return ApplicationColumnVm.onApplicationLoadError((AppException) arg);
            case 2:
                return ApplicationColumnVm.onSubmitError((AppException) arg);
            case 3:
                return ApplicationColumnVm.onColumnListError((AppException) arg);
            // Decoration targets (4, 7, 15, 16, 25, 26) receive a brv DefaultDecoration to
            // configure.
            case 4:
                return FeedbackFrag.setupImageDecoration((DefaultDecoration) arg);
            case 5:
                return FeedbackVm.onSubmitError((AppException) arg);
            // Indexes 6 and 21 pass the argument through uncast, so those targets accept any
            // object.
            case 6:
                return MyCollectFrag.onCollectResult(arg);
            case 7:
                return MyCollectFrag.setupDecoration((DefaultDecoration) arg);
            case 8:
                return MySubscribeVM.onFollowError((AppException) arg);
            case 9:
                return SeekCoverageFrag.onTextChanged((String) arg);
            // Receives a Kotlin MatchResult. The target's return value is handed straight back to
            // the caller.
            case 10:
                return SeekCoverageFrag.replaceMatch((kotlin.text.MatchResult) arg);
            case 11:
                return SeekCoverageVm.onSubmitError((AppException) arg);
            // Integer and Boolean arguments (12, 28) are cast to boxed types, so a null argument
            // passes the cast and reaches the target unchanged.
            case 12:
                return MsgCenterFrag.onCountChanged((Integer) arg);
            // Indexes 13, 17 and 18 receive a brv BindingViewHolder.
            case 13:
                return SubscribeMsgFrag.onBindItem((BindingAdapter.BindingViewHolder) arg);
            case 14:
                return PushSetVM.onRequestError((AppException) arg);
            case 15:
                return AiSearchHelper.setupHistoryDecoration((DefaultDecoration) arg);
            case 16:
                return AiSearchHelper.setupResultDecoration((DefaultDecoration) arg);
            case 17:
                return AiSearchHelper.onBindHistoryItem((BindingAdapter.BindingViewHolder) arg);
            case 18:
                return AiSearchHelper.onBindResultItem((BindingAdapter.BindingViewHolder) arg);
            // The raw ArrayList cast checks no element type. Element types are only checked when
            // the target reads the elements.
            case 19:
                return AiSearchVm.onHistoryLoaded((java.util.ArrayList) arg);
            case 20:
                return AiSearchVm.onHistoryError((AppException) arg);
            case 21:
                return AiSearchVm.onHistoryCleared(arg);
            case 22:
                return AiSearchVm.onClearError((AppException) arg);
            case 23:
                return AiSearchVm.onSearchError((AppException) arg);
            case 24:
                return SearchAiFrag.onQueryChanged((String) arg);
            case 25:
                return SearchHelper.setupHotDecoration((DefaultDecoration) arg);
            case 26:
                return SearchHelper.setupHistoryDecoration((DefaultDecoration) arg);
            case 27:
                return SearchNormalChildFrag.onKeywordChanged((String) arg);
            case 28:
                return SearchNormalChildFrag.onLoadingChanged((Boolean) arg);
            // Every index not matched above, 29 and any out-of-range value included, goes to the
            // HooksBean handler.
            default:
                return SearchVm.onHooksLoaded((HooksBean) arg);
        }
    }
}
