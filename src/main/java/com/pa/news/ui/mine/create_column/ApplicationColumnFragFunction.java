/*
 * Adapts three single-argument ApplicationColumnFrag callbacks to Kotlin Function1, each given the
 * stored fragment first. Index 0 takes text, index 1 takes a loading flag, and any other index
 * takes an ImmersionBar to set up.
 */
package com.pa.news.ui.mine.create_column;

import kotlin.jvm.functions.Function1;

/**
 * 按 index 分派到 ApplicationColumnFrag 的单参数回调。
 */
public final class ApplicationColumnFragFunction implements Function1 {

    public final int index;
    public final ApplicationColumnFrag frag;


    public ApplicationColumnFragFunction(ApplicationColumnFrag frag,int index) {
        this.index = index;
        this.frag = frag;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument is cast to the branch's type before the call, so a wrong type throws
        // ClassCastException.
        switch (index) {
            case 0:  return ApplicationColumnFrag.onTextChanged(frag, (java.lang.String)arg);
            case 1:  return ApplicationColumnFrag.onLoadingChanged(frag, (java.lang.Boolean)arg);
            default: return ApplicationColumnFrag.setupStatusBar(frag, (com.gyf.immersionbar.ImmersionBar)arg);
        }
    }
}
