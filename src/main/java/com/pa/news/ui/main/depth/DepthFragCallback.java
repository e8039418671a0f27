/*
 * Routes a Kotlin one-argument callback to one of four static DepthFrag methods, picked by an
 * action code fixed at construction, so one class can fill several callback slots for the same
 * fragment.
 */
package com.pa.news.ui.main.depth;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DepthFragCallback implements Function1 {
    public final int action;
    public final DepthFrag frag;

    public DepthFragCallback(DepthFrag depthFrag, int i) {
        this.action = i;
        this.frag = depthFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Codes 0 to 2 are matched directly, and any other value, negative ones included, reaches
        // onListLoaded. An argument of the wrong type throws ClassCastException at the cast.
        switch (this.action) {
            case 0:
                return DepthFrag.handleClickPrimary(this.frag, (View) obj);
            case 1:
                return DepthFrag.handleClickSecondary(this.frag, (View) obj);
            case 2:
                return DepthFrag.configureImmersionBar(this.frag, (ImmersionBar) obj);
            default:
                return DepthFrag.onListLoaded(this.frag, (ArrayList) obj);
        }
    }
}
