/*
 * Adapts two two-argument FeedbackFrag callbacks to Kotlin Function2, passing the stored fragment
 * ahead of both arguments.
 */
package com.pa.news.ui.mine.feedback;

import kotlin.jvm.functions.Function2;

/**
 * 按 index 分派到 FeedbackFrag 的双参数回调。
 */
public final class FeedbackFragBiAction implements Function2 {

    public final int index;
    public final FeedbackFrag frag;


    public FeedbackFragBiAction(FeedbackFrag frag,int index) {
        this.index = index;
        this.frag = frag;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Index 0 takes a BindingAdapter and a RecyclerView in that order. Other indexes take a
        // Boolean and a String, so swapping the arguments fails the cast.
        switch (index) {
            case 0:  return FeedbackFrag.setupImageList(frag, (com.drake.brv.BindingAdapter)arg0, (androidx.recyclerview.widget.RecyclerView)arg1);
            default: return FeedbackFrag.onSubmitResult(frag, (java.lang.Boolean)arg0, (java.lang.String)arg1);
        }
    }
}
