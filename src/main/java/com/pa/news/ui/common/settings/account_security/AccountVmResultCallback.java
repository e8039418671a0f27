/*
 * Adapts the success and error outcomes of account and upload requests to Function1, so a request
 * helper can deliver its single result while the caller's own two-argument callback travels with
 * it. Kinds come in success/error pairs. Even kinds 0 to 12 take the response type, and the odd
 * kind after each takes an AppException. Each static target receives the stored callback first and
 * the cast value second.
 */
package com.pa.news.ui.common.settings.account_security;

import com.pa.news.bean.TokenReq;
import com.pa.news.bean.UploadRes;
import com.pa.news.bean.UserInfoUpdateRes;
import com.pa.news.ui.common.settings.user_info.UserInfoEditVM;
import com.pa.news.ui.mine.create_column.ApplicationColumnVm;
import com.pa.news.ui.mine.feedback.FeedbackVm;
import com.pa.news.ui.mine.seek_coverage.SeekCoverageVm;
import com.zalrabex.base_lib.network.AppException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Forwards a request result or error, together with {@code callback}, to the view model picked by {@code kind}. */
public final class AccountVmResultCallback implements Function1 {
    /**
     * The caller-supplied continuation. It is not invoked here but handed unchanged to each
     * target.
     */
    public final Function2 callback;
    public final int kind;

    public AccountVmResultCallback(int kind, Function2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return AccountVm.onVerifySuccess(callback, (TokenReq) value);
            case 1:
                return AccountVm.onVerifyError(callback, (AppException) value);
            case 2:
                return AccountVm.onCancelAccountSuccess(callback, (UserInfoUpdateRes) value);
            case 3:
                return AccountVm.onCancelAccountError(callback, (AppException) value);
            case 4:
                // Kind 4 expects kotlin.Unit as its success value.
                return AccountVm.onSecurityBindSuccess(callback, (Unit) value);
            case 5:
                return AccountVm.onSecurityBindError(callback, (AppException) value);
            case 6:
                // Kinds 6 through 13 share the UploadRes and AppException argument types across
                // four view models, so only the kind number separates them.
                return UserInfoEditVM.onUploadSuccess(callback, (UploadRes) value);
            case 7:
                return UserInfoEditVM.onUploadError(callback, (AppException) value);
            case 8:
                return ApplicationColumnVm.onUploadSuccess(callback, (UploadRes) value);
            case 9:
                return ApplicationColumnVm.onUploadError(callback, (AppException) value);
            case 10:
                return FeedbackVm.onUploadSuccess(callback, (UploadRes) value);
            case 11:
                return FeedbackVm.onUploadError(callback, (AppException) value);
            case 12:
                return SeekCoverageVm.onUploadSuccess(callback, (UploadRes) value);
            // Kind 13 and any unlisted value reach the SeekCoverageVm error handler.
            default:
                return SeekCoverageVm.onUploadError(callback, (AppException) value);
        }
    }
}
