/*
 * Wraps two HookTextFrag callbacks as a Kotlin Function1. Index 0 configures an ImmersionBar and
 * any other index takes a String. The stored fragment is passed first to each target.
 */
package com.pa.news.ui.mine.common;

import kotlin.jvm.functions.Function1;

/**
 * 按 index 分派到 HookTextFrag 的单参数回调。
 */
public final class HookTextFragAction implements Function1 {

    public final int index;
    public final HookTextFrag frag;


    public HookTextFragAction(HookTextFrag frag,int index) {
        this.index = index;
        this.frag = frag;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (index) {
            case 0:  return HookTextFrag.setupStatusBar(frag, (com.gyf.immersionbar.ImmersionBar)arg);
            // A non-String argument fails here with ClassCastException.
            default: return HookTextFrag.onTextLoaded(frag, (java.lang.String)arg);
        }
    }
}
