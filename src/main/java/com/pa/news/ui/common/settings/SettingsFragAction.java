/*
 * Turns six no-argument SettingsFrag operations into Function0 values that can be passed where a
 * plain action is expected. The stored fragment is the only argument each operation receives, and
 * its return value is passed back unchanged.
 */
package com.pa.news.ui.common.settings;

import kotlin.jvm.functions.Function0;

/** Runs the SettingsFrag action picked by {@code kind}. */
public final class SettingsFragAction implements Function0 {
    public final SettingsFrag frag;
    public final int kind;

    public SettingsFragAction(SettingsFrag frag, int kind) {
        this.kind = kind;
        this.frag = frag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SettingsFrag.confirmLogout(frag);
            case 1:
                return SettingsFrag.openUserInfo(frag);
            case 2:
                return SettingsFrag.openAccountSecurity(frag);
            case 3:
                return SettingsFrag.logout(frag);
            case 4:
                return SettingsFrag.onLatestVersion(frag);
            // Kind 5 and every unlisted value run clearCache.
            default:
                return SettingsFrag.clearCache(frag);
        }
    }
}
