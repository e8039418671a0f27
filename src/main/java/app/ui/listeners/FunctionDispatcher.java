/*
 * Lets one Function1 class stand in for thirty single-argument callbacks: the constructor stores a
 * target and a case number, and invoke casts both target and input to the types the chosen static
 * handler expects, then returns that handler's result unchanged. Most targets are fragments, view
 * models or views, but some are plain collections or bindings. Nothing is checked at construction,
 * so a mismatched target or input shows up only as a ClassCastException when the callback runs.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.pa.news.bean.ArticleHistory;
import com.pa.news.bean.ColumnBean;
import com.pa.news.bean.CountryCodeBean;
import com.pa.news.bean.NotificationRes;
import com.pa.news.bean.SearchHotArticleItem;
import com.pa.news.bean.UserLoginInfo;
import com.pa.news.databinding.DialogEventFilterBinding;
import com.pa.news.databinding.FragHotEventBinding;
import com.pa.news.ui.MainActivity;
import com.pa.news.ui.common.column.detail.ColumnDetailVM;
import com.pa.news.ui.common.hot_event.HotEventFrag;
import com.pa.news.ui.common.hot_event.HotEventHelperKt;
import com.pa.news.ui.common.hot_event.HotEventHelperKt$showEventFilter$1;
import com.pa.news.ui.common.hot_event.HotEventHelperKt$showHotEventDetailDialog$1;
import com.pa.news.ui.common.series.detail.SeriesDetailFrag;
import com.pa.news.ui.common.settings.SettingsVM;
import com.pa.news.ui.common.settings.account_security.AccountSecurityFrag;
import com.pa.news.ui.common.settings.account_security.verify.SafetyPhoneSendCodeFrag;
import com.pa.news.ui.common.settings.dark_mode.DarkModeSetFrag;
import com.pa.news.ui.common.settings.user_info.EditUserNameFrag;
import com.pa.news.ui.common.settings.user_info.UserInfoFrag;
import com.pa.news.ui.common.settings.web.ComWebFrag;
import com.pa.news.ui.detail.ArticleDetailVm;
import com.pa.news.ui.detail.child.SearchAiDialogKt$showAiSearchDialog$1;
import com.pa.news.ui.detail.child.TalkDialogKt$showTalkDialog$1;
import com.pa.news.ui.main.MainFrag;
import com.pa.news.ui.main.calendar.CalendarVM;
import com.pa.news.ui.mine.MineVm;
import com.pa.news.ui.mine.common.HookTextActivity;
import com.pa.news.ui.mine.feedback.FeedbackVm;
import com.pa.news.ui.mine.my_history.MyHistoryVM;
import com.pa.news.ui.mine.seek_coverage.SeekCoverageVm;
import com.pa.news.ui.msg.detail.MsgDetailFrag;
import com.pa.news.ui.search.hot.SearchVm;
import com.pa.news.ui.start.ad.StartAdFrag;
import com.pa.news.ui.start.video.StartVideoFrag;
import com.pa.news.ui.widget.ImageUploadView;
import com.zalrabex.base_lib.utils.ViewBindUtilKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

/** Routes a single-argument callback to the handler selected by {@code caseId}. */
public final class FunctionDispatcher implements Function1 {

    /**
     * Values 0 to 28 each have their own handler in invoke; every other value goes to the binding
     * inflation branch.
     */
    public final int caseId;
    /**
     * Its required class depends on caseId, ranging from fragments and view models to a Set, a
     * List, a RecyclerView or a LayoutInflater; it is held for the life of the instance.
     */
    public final Object target;

    /**
     * Argument order is target first, then caseId; both are kept as given without any check.
     */
    public FunctionDispatcher(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    /**
     * The input is cast per branch as well, so the caller must supply the type that branch
     * expects.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.caseId) {
            case 0:
                return DarkModeSetFrag.setupImmersionBar((DarkModeSetFrag) this.target, (ImmersionBar) input);
            case 1:
                return MsgDetailFrag.setupImmersionBar((MsgDetailFrag) this.target, (ImmersionBar) input);
            case 2:
                // Here the target is a Set rather than a component, passed together with the
                // notification.
                return MainActivity.checkNotification((Set) this.target, (NotificationRes) input);
            case 3:
                return MainActivity.onFlagChanged((MainActivity) this.target, (Boolean) input);
            case 4:
                return ColumnDetailVM.onColumnLoaded((ColumnDetailVM) this.target, (ColumnBean) input);
            case 5:
                return HotEventFrag.onViewClick((FragHotEventBinding) this.target, (View) input);
            case 6:
                return HotEventHelperKt.bindEventItem((RecyclerView) this.target, (BindingAdapter.BindingViewHolder) input);
            case 7:
                return HotEventHelperKt$showEventFilter$1.bindFilterItem((DialogEventFilterBinding) this.target, (BindingAdapter.BindingViewHolder) input);
            case 8:
                return HotEventHelperKt$showHotEventDetailDialog$1.onDialogViewClick((FullScreenDialog) this.target, (View) input);
            case 9:
                // The target is cast to androidx.savedstate.a_2, not to the fragment class whose
                // handler runs.
                return SeriesDetailFrag.onViewClick((androidx.savedstate.a_2) this.target, (View) input);
            case 10:
                return SettingsVM.onResponse((SettingsVM) this.target, (ResponseBody) input);
            case 11:
                return AccountSecurityFrag.setupImmersionBar((AccountSecurityFrag) this.target, (ImmersionBar) input);
            case 12:
                return SafetyPhoneSendCodeFrag.onCountryCodeSelected((SafetyPhoneSendCodeFrag) this.target, (CountryCodeBean) input);
            case 13:
                return EditUserNameFrag.setupImmersionBar((EditUserNameFrag) this.target, (ImmersionBar) input);
            case 14:
                return UserInfoFrag.setupImmersionBar((UserInfoFrag) this.target, (ImmersionBar) input);
            case 15:
                return ComWebFrag.setupImmersionBar((ComWebFrag) this.target, (ImmersionBar) input);
            case 16:
                // The input is itself a Function1, handed on together with the lifecycle owner.
                return SearchAiDialogKt$showAiSearchDialog$1.runWithCallback((LifecycleOwner) this.target, (Function1) input);
            case 17:
                return TalkDialogKt$showTalkDialog$1.bindTalkItem((ArticleDetailVm) this.target, (BindingAdapter.BindingViewHolder) input);
            case 18:
                return MainFrag.onFlagChanged((MainFrag) this.target, (Boolean) input);
            case 19:
                return CalendarVM.onListLoaded((CalendarVM) this.target, (ArrayList) input);
            case 20:
                return MineVm.onUserLoginInfo((MineVm) this.target, (UserLoginInfo) input);
            case 21:
                return HookTextActivity.onTextLoaded((HookTextActivity) this.target, (String) input);
            case 22:
                // Unlike the other branches, this input goes through uncast, so an object of any
                // type reaches the handler; branch 24 does the same.
                return FeedbackVm.onSubmitSuccess((FeedbackVm) this.target, input);
            case 23:
                // The target here is a List, with the single ArticleHistory as input; branch 25
                // likewise takes an ArrayList as its target.
                return MyHistoryVM.matchHistory((List) this.target, (ArticleHistory) input);
            case 24:
                return SeekCoverageVm.onSubmitSuccess((SeekCoverageVm) this.target, input);
            case 25:
                return SearchVm.collectHotArticle((ArrayList) this.target, (SearchHotArticleItem) input);
            case 26:
                return StartAdFrag.onNumberChanged((StartAdFrag) this.target, (Integer) input);
            case 27:
                return StartVideoFrag.setupImmersionBar((StartVideoFrag) this.target, (ImmersionBar) input);
            case 28:
                return ImageUploadView.bindImageItem((ImageUploadView) this.target, (BindingAdapter.BindingViewHolder) input);
            default:
                // Fallback for caseId 29 and every value outside 0 to 28, negatives included: the
                // target must be a LayoutInflater and the input a Class, which inflateBinding
                // receives as is.
                return ViewBindUtilKt.inflateBinding((LayoutInflater) this.target, (Class) input);
        }
    }
}
