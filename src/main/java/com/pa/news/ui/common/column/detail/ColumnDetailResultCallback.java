/*
 * Routes the outcome of a page load to ColumnDetailVM along with the captured boolean. Tag 0 takes
 * a successful ArrayList and any other tag takes an AppException.
 */
package com.pa.news.ui.common.column.detail;

import com.zalrabex.base_lib.network.AppException;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ColumnDetailResultCallback implements Function1 {
    public final int type;
    public final ColumnDetailVM viewModel;
    /**
     * Passed unchanged to both handlers, so the success and failure callbacks of one request see
     * the same value.
     */
    public final boolean flag;

    public ColumnDetailResultCallback(ColumnDetailVM columnDetailVM, boolean flag, int type) {
        this.type = type;
        this.viewModel = columnDetailVM;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return ColumnDetailVM.onListSuccess(this.viewModel, this.flag, (ArrayList) value);
            default:
                return ColumnDetailVM.onListError(this.viewModel, this.flag, (AppException) value);
        }
    }
}
