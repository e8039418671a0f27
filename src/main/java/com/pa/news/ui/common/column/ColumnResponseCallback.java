/*
 * Passes a Retrofit Response, together with a captured boolean and a follow-on Function1, to the
 * follow-success handler of ColumnVM, MySubscribeVM or SearchVm.
 */
package com.pa.news.ui.common.column;

import com.pa.news.ui.mine.my_subscribed.MySubscribeVM;
import com.pa.news.ui.search.hot.SearchVm;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public final class ColumnResponseCallback implements Function1 {
    /**
     * Tag 0 picks ColumnVM and 1 picks MySubscribeVM; any other value picks SearchVm.
     */
    public final int type;
    public final boolean flag;
    public final Function1 callback;

    public ColumnResponseCallback(boolean flag, Function1 function1, int type) {
        this.type = type;
        this.flag = flag;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                // The flag is passed through unchanged, and each handler decides what it means.
                return ColumnVM.onFollowSuccess(this.flag, this.callback, (Response) value);
            case 1:
                return MySubscribeVM.onFollowSuccess(this.flag, this.callback, (Response) value);
            default:
                return SearchVm.onFollowSuccess(this.flag, this.callback, (Response) value);
        }
    }
}
