/*
 * Wraps nine no-argument steps of the bind-third dialog as Function0 values. Each step receives
 * the same screen binding and follow-up action stored at construction. The kind alone selects
 * which static method of SetAccountHelperKt$showBindThird$1 runs, and that method's result is
 * returned.
 */
package com.pa.news.ui.common.settings.account_security;

import com.pa.news.databinding.FragBindThirdBinding;

import kotlin.jvm.functions.Function0;

/** Runs the bind-third step picked by {@code kind} with the binding and follow-up action. */
public final class BindThirdBindingAction implements Function0 {
    /**
     * Passed through unchanged; this class never calls it.
     */
    public final Function0 action;
    /**
     * Binding for the bind-third layout, shared by all nine kinds.
     */
    public final FragBindThirdBinding binding;
    public final int kind;

    public BindThirdBindingAction(FragBindThirdBinding binding, Function0 action, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SetAccountHelperKt$showBindThird$1.k(binding, action);
            case 1:
                return SetAccountHelperKt$showBindThird$1.a(binding, action);
            case 2:
                return SetAccountHelperKt$showBindThird$1.r(binding, action);
            case 3:
                return SetAccountHelperKt$showBindThird$1.v(binding, action);
            case 4:
                return SetAccountHelperKt$showBindThird$1.u(binding, action);
            case 5:
                return SetAccountHelperKt$showBindThird$1.q(binding, action);
            case 6:
                return SetAccountHelperKt$showBindThird$1.j(binding, action);
            case 7:
                return SetAccountHelperKt$showBindThird$1.g(binding, action);
            // Kind 8 and every unlisted value reach f.
            default:
                return SetAccountHelperKt$showBindThird$1.f(binding, action);
        }
    }
}
