/*
 * Binds a layout holding a RecyclerView and a text view under a LinearLayout root. Inflation
 * always goes through bind, which fetches rcvCom and then tvAiUse, and builds the holder only when
 * both are found.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemSearchAiArticleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcvCom;

    @NonNull
    public final AppCompatTextView tvAiUse;

    /**
     * Private so that instances come only from bind, which makes sure every field is non-null.
     */
    private ItemSearchAiArticleBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcvCom, @NonNull AppCompatTextView tvAiUse) {
        this.rootView = rootView;
        this.rcvCom = rcvCom;
        this.tvAiUse = tvAiUse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAiArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAiArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_ai_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAiArticleBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // The labelled block lets each failed lookup jump to the shared error path, with id still
        // holding the view that failed. If rcvCom is missing, tvAiUse is never searched and the
        // message names rcvCom.
        missingId: {
            id = R.id.rcvCom;
            RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
            if (rcvCom == null) {
                break missingId;
            }

            id = R.id.tvAiUse;
            AppCompatTextView tvAiUse = ViewBindings.findChildViewById(rootView, id);
            if (tvAiUse == null) {
                break missingId;
            }

            // The cast is checked only at run time and throws ClassCastException if the layout
            // root is not a LinearLayout.
            return new ItemSearchAiArticleBinding((LinearLayout) rootView, rcvCom, tvAiUse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
