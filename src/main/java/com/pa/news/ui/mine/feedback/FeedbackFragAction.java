/*
 * Adapts three single-argument FeedbackFrag callbacks to Kotlin Function1, calling each static
 * target with the stored fragment.
 */
package com.pa.news.ui.mine.feedback;

import kotlin.jvm.functions.Function1;

/**
 * 按 index 分派到 FeedbackFrag 的单参数回调。
 */
public final class FeedbackFragAction implements Function1 {

    public final int index;
    public final FeedbackFrag frag;


    public FeedbackFragAction(FeedbackFrag frag,int index) {
        this.index = index;
        this.frag = frag;
    }

    @Override
    public final Object invoke(Object arg) {
        // Index 0 expects a Boolean, index 1 a String, and any other value an ImmersionBar. The
        // cast for the chosen branch throws if the argument does not match.
        switch (index) {
            case 0:  return FeedbackFrag.onLoadingChanged(frag, (java.lang.Boolean)arg);
            case 1: return FeedbackFrag.onContentChanged(frag, (java.lang.String)arg);
            default:  return FeedbackFrag.setupStatusBar(frag, (com.gyf.immersionbar.ImmersionBar)arg);
        }
    }
}
