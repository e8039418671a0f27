/*
 * Routes four unrelated one-argument callbacks through untyped fields: follow responses for
 * ColumnDetailVM and ArticleDetailVm, a search error for SearchVm, and view-binding inflation. The
 * tag decides how target and extra are cast. Each tag therefore needs the right kind of object in
 * each slot, or invoke throws ClassCastException.
 */
package com.pa.news.ui.common.column.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.pa.news.ui.detail.ArticleDetailVm;
import com.pa.news.ui.search.hot.SearchVm;
import com.zalrabex.base_lib.network.AppException;
import com.zalrabex.base_lib.utils.ViewBindUtilKt;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public final class ColumnDetailResponseCallback implements Function1 {
    /**
     * Cast per tag: a ColumnDetailVM for 0, a String for 1, an UnPeekLiveData for 2, and a
     * LayoutInflater for any other value.
     */
    public final Object target;
    public final int type;
    /**
     * A Function1 for tags 0 and 1, a SearchVm for 2, and a ViewGroup for any other value.
     */
    public final Object extra;
    public final boolean flag;

    public ColumnDetailResponseCallback(Object target, int type, Object extra, boolean flag) {
        this.type = type;
        this.target = target;
        this.extra = extra;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return ColumnDetailVM.onFollowSuccess(this.flag, (ColumnDetailVM) this.target, (Function1) this.extra, (Response) value);
            case 1:
                return ArticleDetailVm.onFollowResponse(this.flag, (String) this.target, (Function1) this.extra, (Response) value);
            case 2:
                return SearchVm.onSearchError((UnPeekLiveData) this.target, (SearchVm) this.extra, this.flag, (AppException) value);
            default:
                // For the default tag, the argument is the Class to inflate and flag becomes
                // inflateBinding's third argument.
                return ViewBindUtilKt.inflateBinding((LayoutInflater) this.target, (ViewGroup) this.extra, this.flag, (Class) value);
        }
    }

    /**
     * Puts the function into extra. This overload therefore fits only tags 0 and 1, where extra is
     * cast back to Function1.
     */
    public ColumnDetailResponseCallback(boolean flag, Object target, Function1 function1, int type) {
        this.type = type;
        this.flag = flag;
        this.target = target;
        this.extra = function1;
    }
}
