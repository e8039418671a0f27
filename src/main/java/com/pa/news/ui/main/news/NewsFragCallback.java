/*
 * Forwards NewsFrag's one-argument callbacks: action 0 configures the ImmersionBar, 1 handles a
 * loaded ArrayList, and any other code handles a clicked View.
 */
package com.pa.news.ui.main.news;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class NewsFragCallback implements Function1 {
    public final int action;
    public final NewsFrag frag;

    public NewsFragCallback(NewsFrag newsFrag, int i) {
        this.action = i;
        this.frag = newsFrag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The handler's return value goes back to the caller unchanged. A null argument reaches
        // the handler as null, because casting null never throws.
        switch (this.action) {
            case 0:
                return NewsFrag.configureImmersionBar(this.frag, (ImmersionBar) obj);
            case 1:
                return NewsFrag.onListLoaded(this.frag, (ArrayList) obj);
            default:
                return NewsFrag.onViewClick(this.frag, (View) obj);
        }
    }
}
