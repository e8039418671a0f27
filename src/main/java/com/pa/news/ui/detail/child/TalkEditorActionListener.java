/*
 * Routes a TextView editor action to one of two static handlers chosen by kind, passing the stored
 * target cast to the type that handler needs. The handler's boolean becomes this listener's
 * result, which tells the TextView whether the action was consumed.
 */
package com.pa.news.ui.detail.child;

import android.view.KeyEvent;
import android.widget.TextView;

import com.pa.news.databinding.DialogDTalkBinding;
import com.pa.news.ui.search.hot.SearchFrag;

public final class TalkEditorActionListener implements TextView.OnEditorActionListener {
    // Selects which handler onEditorAction() dispatches to
    public final int kind;
    /**
     * Held as Object so one class can serve both kinds; kind 0 needs a DialogDTalkBinding and any
     * other kind a SearchFrag, or the cast throws ClassCastException.
     */
    public final Object target;

    public TalkEditorActionListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                return TalkDialogKt$showTalkDialog$1.onEditorAction((DialogDTalkBinding) this.target, textView, actionId, keyEvent);
            default:
                return SearchFrag.onEditorAction((SearchFrag) this.target, textView, actionId, keyEvent);
        }
    }
}
