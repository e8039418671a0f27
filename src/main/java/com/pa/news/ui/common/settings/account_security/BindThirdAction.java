/*
 * Packs four untyped captured values and a kind into one Function0, so two bind-screen steps and a
 * subscription click can share a class. The meaning of each slot changes with the kind. For 0 and
 * 1, owner is an IWXAPI, subject a View, binding the FragBindThirdBinding and extra a Function0.
 * For any other kind they are a MySubscribeFrag, a ColumnBean, a BindingAdapter and a
 * BindingViewHolder.
 */
package com.pa.news.ui.common.settings.account_security;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.pa.news.bean.ColumnBean;
import com.pa.news.databinding.FragBindThirdBinding;
import com.pa.news.ui.mine.my_subscribed.MySubscribeFrag;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.jvm.functions.Function0;

/** Runs the action picked by {@code kind}; the meaning of the four captured values depends on it. */
public final class BindThirdAction implements Function0 {
    public final Object binding;
    public final Object extra;
    public final Object owner;
    public final Object subject;
    public final int kind;

    public BindThirdAction(int kind, Object owner, Object subject, Object binding, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
        this.binding = binding;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SetAccountHelperKt$showBindThird$1.l((IWXAPI) owner, (View) subject, (FragBindThirdBinding) binding, (Function0) extra);
            case 1:
                return SetAccountHelperKt$showBindThird$1.o((IWXAPI) owner, (View) subject, (FragBindThirdBinding) binding, (Function0) extra);
            // Mismatched captured types fail here, at invoke, with ClassCastException, not when
            // the object is built.
            default:
                return MySubscribeFrag.onSubscribeClick((MySubscribeFrag) owner, (ColumnBean) subject, (BindingAdapter) binding, (BindingAdapter.BindingViewHolder) extra);
        }
    }
}
