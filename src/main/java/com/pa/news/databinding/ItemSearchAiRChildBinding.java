/*
 * Binds a layout of an add icon and a text view under a LinearLayoutCompat root. Each inflate
 * overload returns through bind, which checks ivAdd first and then tvAiWords, so when both are
 * absent the error names only ivAdd.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemSearchAiRChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final AppCompatTextView tvAiWords;

    private ItemSearchAiRChildBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView ivAdd, @NonNull AppCompatTextView tvAiWords) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.tvAiWords = tvAiWords;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAiRChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAiRChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The view is attached by the addView below when
        // requested, which keeps the inflated root as the value passed to bind.
        View root = inflater.inflate(R.layout.item_search_ai_r_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAiRChildBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // id is set before every lookup so that, on a break, it still holds the id that failed and
        // the message after the block can name it.
        missingId: {
            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.tvAiWords;
            AppCompatTextView tvAiWords = ViewBindings.findChildViewById(rootView, id);
            if (tvAiWords == null) {
                break missingId;
            }

            // Reaching this line means both children were found. The root is cast, so a layout
            // whose root is not a LinearLayoutCompat throws ClassCastException here.
            return new ItemSearchAiRChildBinding((LinearLayoutCompat) rootView, ivAdd, tvAiWords);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
