/*
 * Delivers a list result or a failure, together with a captured boolean, to a view model's static
 * handler.
 */
package com.pa.news.ui.common.column;

import com.pa.news.ui.detail.ArticleDetailVm;
import com.zalrabex.base_lib.base.BaseViewModel;
import com.zalrabex.base_lib.network.AppException;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ColumnVmCallback implements Function1 {
    public final int type;
    public final boolean flag;
    /**
     * Stored as BaseViewModel and cast per tag. Tags 0 and 1 need a ColumnVM and every other tag
     * needs an ArticleDetailVm; otherwise invoke throws ClassCastException.
     */
    public final BaseViewModel viewModel;

    public ColumnVmCallback(BaseViewModel baseViewModel, boolean flag, int type) {
        this.type = type;
        this.viewModel = baseViewModel;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                // Tag 0 expects an ArrayList and tag 1 an AppException. The success and error
                // paths are therefore separate instances that share the view model and flag.
                return ColumnVM.onListSuccess((ColumnVM) this.viewModel, this.flag, (ArrayList) value);
            case 1:
                return ColumnVM.onListError((ColumnVM) this.viewModel, this.flag, (AppException) value);
            default:
                return ArticleDetailVm.onListSuccess((ArticleDetailVm) this.viewModel, this.flag, (ArrayList) value);
        }
    }
}
