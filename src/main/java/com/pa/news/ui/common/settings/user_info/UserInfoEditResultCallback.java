/*
 * Splits a request outcome from UserInfoEditVM into success and error paths, handing the
 * UserInfoUpdateRes or the AppException to the view model together with the stored three-argument
 * result callback.
 */
package com.pa.news.ui.common.settings.user_info;

import com.pa.news.bean.UserInfoUpdateRes;
import com.zalrabex.base_lib.network.AppException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class UserInfoEditResultCallback implements Function1 {
    // Selects which callback body runs
    public final /* synthetic */ int which;
    public final /* synthetic */ Function3 callback;

    public /* synthetic */ UserInfoEditResultCallback(Function3 function3, int i) {
        this.which = i;
        this.callback = function3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 expects a UserInfoUpdateRes; any other index treats the argument as an
        // AppException.
        switch (this.which) {
            case 0:
                return UserInfoEditVM.onUpdateSuccess(this.callback, (UserInfoUpdateRes) obj);
            default:
                return UserInfoEditVM.onUpdateError(this.callback, (AppException) obj);
        }
    }
}
