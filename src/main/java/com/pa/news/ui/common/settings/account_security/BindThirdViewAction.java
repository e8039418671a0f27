/*
 * Shares one Function0 class between two bind-third steps and a follow toggle on the column-chosen
 * screen. Kinds 0 and 1 read owner as a View, subject as the FragBindThirdBinding and extra as a
 * Function0. Any other kind reads them as a ColumnChosenFrag, a ColumnBean and an
 * ItemColumnBinding.
 */
package com.pa.news.ui.common.settings.account_security;

import android.view.View;

import com.pa.news.bean.ColumnBean;
import com.pa.news.databinding.FragBindThirdBinding;
import com.pa.news.databinding.ItemColumnBinding;
import com.pa.news.ui.common.column.ColumnChosenFrag;

import kotlin.jvm.functions.Function0;

/** Runs the action picked by {@code kind}; the meaning of the three captured values depends on it. */
public final class BindThirdViewAction implements Function0 {
    public final Object subject;
    public final Object owner;
    public final Object extra;
    public final int kind;

    /**
     * Takes kind as the second parameter, between owner and subject.
     */
    public BindThirdViewAction(Object owner, int kind, Object subject, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SetAccountHelperKt$showBindThird$1.c((View) owner, (FragBindThirdBinding) subject, (Function0) extra);
            case 1:
                return SetAccountHelperKt$showBindThird$1.s((View) owner, (FragBindThirdBinding) subject, (Function0) extra);
            default:
                return ColumnChosenFrag.toggleFollow((ColumnChosenFrag) owner, (ColumnBean) subject, (ItemColumnBinding) extra);
        }
    }
}
