/*
 * Delivers request results to ApplicationColumnVm as a Kotlin Function1. It passes the stored view
 * model and the result to the handler selected by index: index 0 takes a ColumnApplicationBean,
 * index 1 an uncast result, and any other index a List.
 */
package com.pa.news.ui.mine.create_column;

import kotlin.jvm.functions.Function1;

/**
 * 按 index 分派到 ApplicationColumnVm 的请求结果回调。
 */
public final class ApplicationColumnVmAction implements Function1 {

    public final int index;
    public final ApplicationColumnVm vm;


    public ApplicationColumnVmAction(ApplicationColumnVm vm,int index) {
        this.index = index;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (index) {
            case 0:  return ApplicationColumnVm.onApplicationLoaded(vm, (com.pa.news.bean.ColumnApplicationBean)arg);
            // The submit result is forwarded as a plain Object, so any value, null included,
            // reaches the handler.
            case 1:  return ApplicationColumnVm.onSubmitted(vm, arg);
            default: return ApplicationColumnVm.onColumnListLoaded(vm, (java.util.List)arg);
        }
    }
}
