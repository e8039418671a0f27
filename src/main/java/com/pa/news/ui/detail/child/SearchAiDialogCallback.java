/*
 * Adapts a dialog binding to a Kotlin one-argument function whose body is chosen by kind, so
 * several instances can share one binding while each serves a different observed value. invoke()
 * casts the argument, calls the matching static handler and returns that handler's result.
 */
package com.pa.news.ui.detail.child;

import com.pa.news.databinding.DialogDAiSearchBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SearchAiDialogCallback implements Function1 {
    // Selects which callback invoke() dispatches to
    public final int kind;
    public final DialogDAiSearchBinding binding;

    public SearchAiDialogCallback(DialogDAiSearchBinding dialogDAiSearchBinding, int kind) {
        this.kind = kind;
        this.binding = dialogDAiSearchBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a List, and kind 1 and every other value expect a Boolean, so an argument
        // of the wrong type fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                return SearchAiDialogKt$showAiSearchDialog$1.onListUpdate(this.binding, (List) obj);
            case 1:
                // A null argument throws NullPointerException here on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return SearchAiDialogKt$showAiSearchDialog$1.onAnsweringChanged(this.binding, booleanValue);
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return SearchAiDialogKt$showAiSearchDialog$1.onEnabledChanged(this.binding, booleanValue2);
        }
    }
}
