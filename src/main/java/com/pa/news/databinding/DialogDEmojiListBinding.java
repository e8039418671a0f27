/*
 * Wraps the dialog_d_emoji_list layout, whose root is itself the RecyclerView, so bind does no
 * child lookup and both rootView and rcvEmoji refer to the same object.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pa.news.R;

public final class DialogDEmojiListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rcvEmoji;

    private DialogDEmojiListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rcvEmoji) {
        this.rootView = rootView;
        this.rcvEmoji = rcvEmoji;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the RecyclerView root gets no parent-specific LayoutParams
        // until placed by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDEmojiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_d_emoji_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDEmojiListBinding bind(@NonNull View rootView) {
        // The explicit check is needed because casting null succeeds in Java; without it a null
        // root would pass the casts below and produce a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the supplied view is not a RecyclerView.
        RecyclerView rcvEmoji = (RecyclerView) rootView;

        return new DialogDEmojiListBinding((RecyclerView) rootView, rcvEmoji);
    }
}
