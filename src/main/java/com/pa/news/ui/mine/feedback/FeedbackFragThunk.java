/*
 * Wraps two no-argument FeedbackFrag actions as a Kotlin Function0 and returns the chosen action's
 * result.
 */
package com.pa.news.ui.mine.feedback;

import kotlin.jvm.functions.Function0;

/**
 * 按 index 分派到 FeedbackFrag 的无参回调。
 */
public final class FeedbackFragThunk implements Function0 {

    public final int index;
    public final FeedbackFrag frag;


    public FeedbackFragThunk(FeedbackFrag frag,int index) {
        this.index = index;
        this.frag = frag;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:  return FeedbackFrag.onFirstAction(frag);
            // Every index except 0 selects the second action.
            default: return FeedbackFrag.onSecondAction(frag);
        }
    }
}
