/*
 * Adapts two CreateColumnHomeFrag callbacks to Kotlin Function1, with the stored fragment as the
 * first argument.
 */
package com.pa.news.ui.mine.create_column;

import kotlin.jvm.functions.Function1;

/**
 * 按 index 分派到 CreateColumnHomeFrag 的单参数回调。
 */
public final class CreateColumnHomeFragAction implements Function1 {

    public final int index;
    public final CreateColumnHomeFrag frag;


    public CreateColumnHomeFragAction(CreateColumnHomeFrag frag,int index) {
        this.index = index;
        this.frag = frag;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (index) {
            // Index 0 receives the application state type nested in ApplicationColumnVm. Every
            // other index is treated as an ImmersionBar setup.
            case 0:  return CreateColumnHomeFrag.onApplicationStateChanged(frag, (com.pa.news.ui.mine.create_column.ApplicationColumnVm.ColumnApplicationState)arg);
            default: return CreateColumnHomeFrag.setupStatusBar(frag, (com.gyf.immersionbar.ImmersionBar)arg);
        }
    }
}
