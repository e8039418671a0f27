/*
 * Defers a call that needs two strings, text and tag, until the Function0 is invoked. Kind 0
 * selects n and every other kind selects d, both on SetAccountHelperKt.
 */
package com.pa.news.ui.common.settings.account_security;

import kotlin.jvm.functions.Function0;

/** Runs the SetAccountHelperKt action picked by {@code kind} with two strings. */
public final class SetAccountStringAction implements Function0 {
    public final String text;
    public final String tag;
    public final int kind;

    public SetAccountStringAction(String text, String tag, int kind) {
        this.kind = kind;
        this.text = text;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SetAccountHelperKt.n(text, tag);
            default:
                return SetAccountHelperKt.d(text, tag);
        }
    }
}
