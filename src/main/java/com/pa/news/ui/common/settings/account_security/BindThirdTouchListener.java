/*
 * Attaches touch handling to the two account switches on the bind-third screen. Each static
 * handler receives the screen binding, a kind-specific target and a follow-up action, along with
 * the raw view and MotionEvent.
 */
package com.pa.news.ui.common.settings.account_security;

import android.view.MotionEvent;
import android.view.View;

import com.pa.news.databinding.FragBindThirdBinding;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.jvm.functions.Function0;

/** Routes touch events on the bind-third screen to the handler picked by {@code kind}. */
public final class BindThirdTouchListener implements View.OnTouchListener {
    public final Function0 action;
    public final FragBindThirdBinding binding;
    public final int kind;
    /**
     * An IWXAPI for kind 0 and a View for every other kind; the cast is applied on each touch.
     */
    public final Object target;

    public BindThirdTouchListener(FragBindThirdBinding binding, Object target, Function0 action, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.target = target;
        this.action = action;
    }

    /**
     * Returns the handler's boolean, so the handler decides whether the event is consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                return SetAccountHelperKt$showBindThird$1.onWeChatSwitchTouch(binding, (IWXAPI) target, action, view, event);
            default:
                return SetAccountHelperKt$showBindThird$1.onGoogleSwitchTouch(binding, (View) target, action, view, event);
        }
    }
}
