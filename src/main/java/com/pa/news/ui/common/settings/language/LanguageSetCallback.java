/*
 * Lets LanguageSetFrag supply one Kotlin function object for three hooks: configuring the
 * ImmersionBar, handling the back click on a View, and configuring a DefaultDecoration divider.
 */
package com.pa.news.ui.common.settings.language;

import android.view.View;

import com.drake.brv.DefaultDecoration;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class LanguageSetCallback implements Function1 {
    // Selects which callback body runs
    public final /* synthetic */ int which;
    public final /* synthetic */ LanguageSetFrag frag;

    public /* synthetic */ LanguageSetCallback(LanguageSetFrag languageSetFrag, int i) {
        this.which = i;
        this.frag = languageSetFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type must match the index: ImmersionBar for 0, View for 1,
        // DefaultDecoration for anything else, or the cast throws ClassCastException.
        switch (this.which) {
            case 0:
                return LanguageSetFrag.configImmersionBar(this.frag, (ImmersionBar) obj);
            case 1:
                return LanguageSetFrag.onBackClick(this.frag, (View) obj);
            default:
                return LanguageSetFrag.configDivider(this.frag, (DefaultDecoration) obj);
        }
    }
}
