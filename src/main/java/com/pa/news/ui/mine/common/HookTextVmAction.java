/*
 * Forwards request outcomes to HookTextVm as a Kotlin Function1, passing the stored view model
 * along with the argument. Index 0 takes the loaded ArrayList and every other index takes an
 * AppException.
 */
package com.pa.news.ui.mine.common;

import kotlin.jvm.functions.Function1;

/**
 * 按 index 分派到 HookTextVm 的请求结果回调。
 */
public final class HookTextVmAction implements Function1 {

    public final int index;
    public final HookTextVm vm;


    public HookTextVmAction(HookTextVm vm,int index) {
        this.index = index;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only the index decides the branch. The argument's type is not inspected before the cast.
        switch (index) {
            case 0:  return HookTextVm.onListLoaded(vm, (java.util.ArrayList)arg);
            default: return HookTextVm.onLoadError(vm, (com.zalrabex.base_lib.network.AppException)arg);
        }
    }
}
