/*
 * Lets the settings screen register its view clicks and result handlers through one Function1
 * type, bound to the fragment and a kind. Most kinds receive the clicked View. Kinds 1 and 6
 * receive a String, and kind 7 receives the ImmersionBar. The fragment reference is fixed at
 * construction and passed first to every static handler.
 */
package com.pa.news.ui.common.settings;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function1;

/** Forwards one-argument callbacks to the SettingsFrag handler picked by {@code kind}. */
public final class SettingsFragClickCallback implements Function1 {
    public final SettingsFrag frag;
    public final int kind;

    public SettingsFragClickCallback(SettingsFrag frag, int kind) {
        this.kind = kind;
        this.frag = frag;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return SettingsFrag.onDarkModeClick(frag, (View) value);
            case 1:
                // Kinds 1 and 6 both take a String. Swapping them still compiles and runs, but it
                // delivers the text to the other cache handler.
                return SettingsFrag.onCacheSizeReceived(frag, (String) value);
            case 2:
                return SettingsFrag.onAccountSecurityClick(frag, (View) value);
            case 3:
                return SettingsFrag.onAppVersionClick(frag, (View) value);
            case 4:
                return SettingsFrag.onProfileClick(frag, (View) value);
            case 5:
                return SettingsFrag.onClearCacheClick(frag, (View) value);
            case 6:
                return SettingsFrag.onCacheCleared(frag, (String) value);
            case 7:
                return SettingsFrag.initImmersionBar(frag, (ImmersionBar) value);
            case 8:
                return SettingsFrag.onChosenWidgetClick(frag, (View) value);
            case 9:
                return SettingsFrag.onUserAgreementClick(frag, (View) value);
            case 10:
                return SettingsFrag.onLogoutClick(frag, (View) value);
            case 11:
                return SettingsFrag.onPrivacyPolicyClick(frag, (View) value);
            case 12:
                return SettingsFrag.onHotWidgetClick(frag, (View) value);
            // Kind 13 and any unlisted value go to onLanguageClick.
            default:
                return SettingsFrag.onLanguageClick(frag, (View) value);
        }
    }
}
