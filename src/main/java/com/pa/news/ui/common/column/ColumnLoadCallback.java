/*
 * Carries a List and a follow-on Function1 into one of two static handlers. A loaded ArrayList
 * goes to ColumnVM.onColumnsLoaded and an AppException goes to ChosenVM.onLoadError.
 */
package com.pa.news.ui.common.column;

import com.pa.news.ui.main.home.chosen.ChosenVM;
import com.zalrabex.base_lib.network.AppException;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ColumnLoadCallback implements Function1 {
    public final int type;
    public final List list;
    public final Function1 callback;

    /**
     * Putting the function first sets tag 1, the error path, so the value later passed to invoke
     * must be an AppException.
     */
    public ColumnLoadCallback(Function1 function1, List list) {
        this.type = 1;
        this.callback = function1;
        this.list = list;
    }

    /**
     * Putting the list first sets tag 0, the success path, which expects an ArrayList.
     */
    public ColumnLoadCallback(List list, Function1 function1) {
        this.type = 0;
        this.list = list;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return ColumnVM.onColumnsLoaded(this.list, this.callback, (ArrayList) value);
            default:
                return ChosenVM.onLoadError(this.callback, this.list, (AppException) value);
        }
    }
}
