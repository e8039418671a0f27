/*
 * Wraps a ColumnVM and a follow-on Function1 so that a loaded ArrayList can be passed to one of
 * two static ColumnVM methods.
 */
package com.pa.news.ui.common.column;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ColumnListCallback implements Function1 {

    public final Function1 callback;
    public final ColumnVM viewModel;
    /**
     * The tag is never passed in; the constructor's argument order sets it. Calling with
     * (function1, columnVM) gives 0, onChosenLoaded, and calling with (columnVM, function1) gives
     * 1, onListLoaded.
     */
    public final int type;

    public ColumnListCallback(Function1 function1, ColumnVM columnVM) {
        this.type = 0;
        this.callback = function1;
        this.viewModel = columnVM;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return ColumnVM.onChosenLoaded(this.viewModel, this.callback, (ArrayList) value);
            default:
                return ColumnVM.onListLoaded(this.viewModel, this.callback, (ArrayList) value);
        }
    }

    /**
     * Swapping the argument order at a call site switches the handler, and the compiler does not
     * notice.
     */
    public ColumnListCallback(ColumnVM columnVM, Function1 function1) {
        this.type = 1;
        this.viewModel = columnVM;
        this.callback = function1;
    }
}
