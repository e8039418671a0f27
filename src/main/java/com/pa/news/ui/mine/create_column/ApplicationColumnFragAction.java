/*
 * Exposes seven no-argument ApplicationColumnFrag callbacks as a Kotlin Function0. The fragment
 * and index are captured at construction. Each invoke calls the static action for that index with
 * the fragment and returns its result unchanged.
 */
package com.pa.news.ui.mine.create_column;

import kotlin.jvm.functions.Function0;

/**
 * 按 index 分派到 ApplicationColumnFrag 的无参回调。
 */
public final class ApplicationColumnFragAction implements Function0 {

    /**
     * Values 0 to 5 select the first six actions one to one.
     */
    public final int index;
    public final ApplicationColumnFrag frag;


    public ApplicationColumnFragAction(ApplicationColumnFrag frag,int index) {
        this.index = index;
        this.frag = frag;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:  return ApplicationColumnFrag.onFirstAction(frag);
            case 1:  return ApplicationColumnFrag.onSecondAction(frag);
            case 2:  return ApplicationColumnFrag.onThirdAction(frag);
            case 3:  return ApplicationColumnFrag.onFourthAction(frag);
            case 4:  return ApplicationColumnFrag.onFifthAction(frag);
            case 5:  return ApplicationColumnFrag.onSixthAction(frag);
            // Index 6 and any other unmatched value, negative ones included, run the seventh
            // action.
            default: return ApplicationColumnFrag.onSeventhAction(frag);
        }
    }
}
