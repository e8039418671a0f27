/*
 * Wraps two no-argument HookTextActivity callbacks as a Kotlin Function0. The class holds the
 * activity, so each invoke passes it to the chosen static method.
 */
package com.pa.news.ui.mine.common;

import kotlin.jvm.functions.Function0;

/**
 * 按 index 分派到 HookTextActivity 的无参回调。
 */
public final class HookTextActivityAction implements Function0 {

    public final int index;
    public final HookTextActivity activity;


    public HookTextActivityAction(HookTextActivity activity,int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:  return HookTextActivity.onFirstAction(activity);
            // Any index other than 0 runs the second action.
            default: return HookTextActivity.onSecondAction(activity);
        }
    }
}
