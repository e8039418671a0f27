/*
 * Lets one Function1 implementation stand in for many unrelated one-argument callbacks across the
 * series, settings, calendar and home screens. The integer chosen at construction is the only
 * state. invoke casts its untyped argument to the type that kind's handler expects and returns
 * whatever that handler returns, so the Kotlin caller receives the handler's result. The instance
 * holds no fragment or view model, so every target is a static method.
 */
package com.pa.news.ui.common.series.detail;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.PageRefreshLayout;
import com.pa.news.ui.common.settings.SettingsFrag;
import com.pa.news.ui.common.settings.SettingsVM;
import com.pa.news.ui.common.settings.account_security.AccountSecurityFrag;
import com.pa.news.ui.common.settings.account_security.SetAccountHelperKt$showBindThird$1;
import com.pa.news.ui.common.settings.account_security.verify.SafetyEmailSendCodeFrag;
import com.pa.news.ui.common.settings.account_security.verify.SafetyPhoneSendCodeFrag;
import com.pa.news.ui.dialog_common.DialogHelperKt$showCountryCode$1;
import com.pa.news.ui.main.MainFrag;
import com.pa.news.ui.main.calendar.CalendarFrag;
import com.pa.news.ui.main.calendar.CalendarFrag$showMenuDialog$1;
import com.pa.news.ui.main.calendar.CalendarHelperKt;
import com.pa.news.ui.main.calendar.CalendarVM;
import com.pa.news.ui.main.calendar.event.DayFrag;
import com.pa.news.ui.main.calendar.event.MonthFrag;
import com.pa.news.ui.main.calendar.event.WeekFrag;
import com.pa.news.ui.main.home.HomeFrag;
import com.pa.news.ui.main.home.chosen.ChosenFrag;
import com.pa.news.ui.main.home.chosen.ChosenVM;
import com.pa.news.ui.main.home.other.OtherChannelFrag;
import com.zalrabex.base_lib.network.AppException;

import kotlin.jvm.functions.Function1;

/** Forwards a single argument to the static handler picked by {@code kind}. */
public final class CallbackDispatcher implements Function1 {
    /**
     * Fixed at construction and read on every invoke. It must match the type of value the caller
     * will pass, since kinds cast to different types (AppException, Throwable, String, View,
     * Integer, Boolean, DefaultDecoration, PageRefreshLayout, BindingViewHolder).
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * A value of the wrong type for the current kind fails with ClassCastException at the cast,
     * before any handler runs. A null passes every cast.
     */
    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Kinds 0, 1, 3, 17, 18, 27 and 28 all take an AppException, so the argument type
                // alone does not identify the kind; the caller must choose it by the intended
                // target.
                return SeriesDetailVM.onDetailError((AppException) value);
            case 1:
                return SeriesDetailVM.onTimelineError((AppException) value);
            case 2:
                return SettingsFrag.onUpdateCheckError((Throwable) value);
            case 3:
                return SettingsVM.onRequestError((AppException) value);
            case 4:
                return AccountSecurityFrag.k((String) value);
            case 5:
                return SetAccountHelperKt$showBindThird$1.b((Boolean) value);
            case 6:
                return SetAccountHelperKt$showBindThird$1.d((String) value);
            case 7:
                return SafetyEmailSendCodeFrag.g((View) value);
            case 8:
                return SafetyPhoneSendCodeFrag.i((View) value);
            case 9:
                // Kinds 9 and 26 both receive a DefaultDecoration from the same list library that
                // supplies BindingAdapter.
                return DialogHelperKt$showCountryCode$1.setupDivider((DefaultDecoration) value);
            case 10:
                return MainFrag.h((Integer) value);
            case 11:
                return CalendarFrag.f((String) value);
            case 12:
                return CalendarFrag.t((PageRefreshLayout) value);
            case 13:
                return CalendarFrag$showMenuDialog$1.b((String) value);
            case 14:
                return CalendarHelperKt.f((BindingAdapter.BindingViewHolder) value);
            case 15:
                return CalendarHelperKt.h((BindingAdapter.BindingViewHolder) value);
            case 16:
                return CalendarHelperKt.k((String) value);
            case 17:
                return CalendarVM.e((AppException) value);
            case 18:
                return CalendarVM.d((AppException) value);
            case 19:
                return DayFrag.g((View) value);
            case 20:
                return MonthFrag.g((View) value);
            case 21:
                return WeekFrag.i((BindingAdapter.BindingViewHolder) value);
            case 22:
                return WeekFrag.r((Integer) value);
            case 23:
                return WeekFrag.m((View) value);
            case 24:
                return WeekFrag.u((BindingAdapter.BindingViewHolder) value);
            case 25:
                return HomeFrag.f((View) value);
            case 26:
                return ChosenFrag.f((DefaultDecoration) value);
            case 27:
                return ChosenVM.o((AppException) value);
            case 28:
                return ChosenVM.q((AppException) value);
            // Catches 29 and every other unlisted value, so any such kind is routed here and its
            // argument cast to BindingViewHolder.
            default:
                return OtherChannelFrag.j((BindingAdapter.BindingViewHolder) value);
        }
    }
}
