/*
 * Pairs a PorterDuffColorFilter with an int index in two final fields set once by the constructor;
 * it has no behaviour of its own.
 */
package com.pa.news.ui.common.settings.account_security.bind;

import android.graphics.PorterDuffColorFilter;

public final /* synthetic */ class ColorFilterHolder {
    public final /* synthetic */ int which;
    public final /* synthetic */ PorterDuffColorFilter filter;

    public /* synthetic */ ColorFilterHolder(PorterDuffColorFilter porterDuffColorFilter, int i) {
        this.which = i;
        this.filter = porterDuffColorFilter;
    }
}
