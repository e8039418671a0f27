/*
 * Binds a card layout whose root is a ShadowLayout holding a subscribe button, a header
 * ShadowLayout, a circular avatar image and three text views. The inflate overloads build the tree
 * and pass it to bind, which resolves btnSubscribe, cardHeader, ivUserHeader, tvName, tvSigh and
 * tvTime in that order and stops at the first missing one. The root is exposed twice, through
 * getRoot and through the public item field, and both hold the same object.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.pa.news.R;
import com.zalrabex.base_lib.utils.view.CircleImageView;

public final class ItemSearchColumnBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final TextView btnSubscribe;

    /**
     * cardHeader is a nested ShadowLayout found by id, distinct from the root ShadowLayout held in
     * item and rootView.
     */
    @NonNull
    public final ShadowLayout cardHeader;

    /**
     * Same object as rootView; it gives callers the root card through a public field.
     */
    @NonNull
    public final ShadowLayout item;

    @NonNull
    public final CircleImageView ivUserHeader;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSigh;

    @NonNull
    public final TextView tvTime;

    private ItemSearchColumnBinding(@NonNull ShadowLayout rootView, @NonNull TextView btnSubscribe,
            @NonNull ShadowLayout cardHeader, @NonNull ShadowLayout item,
            @NonNull CircleImageView ivUserHeader, @NonNull TextView tvName, @NonNull TextView tvSigh,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnSubscribe = btnSubscribe;
        this.cardHeader = cardHeader;
        this.item = item;
        this.ivUserHeader = ivUserHeader;
        this.tvName = tvName;
        this.tvSigh = tvSigh;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchColumnBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.btnSubscribe;
            TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe == null) {
                break missingId;
            }

            id = R.id.cardHeader;
            ShadowLayout cardHeader = ViewBindings.findChildViewById(rootView, id);
            if (cardHeader == null) {
                break missingId;
            }

            // The root is not looked up because findChildViewById searches only below it. The cast
            // throws ClassCastException if the root is not a ShadowLayout. It runs after
            // btnSubscribe and cardHeader are found, so a missing child among those two is
            // reported first.
            ShadowLayout item = (ShadowLayout) rootView;

            id = R.id.ivUserHeader;
            CircleImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHeader == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSigh;
            TextView tvSigh = ViewBindings.findChildViewById(rootView, id);
            if (tvSigh == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // item fills both the rootView and item parameters, which is why getRoot and item
            // return the same view.
            return new ItemSearchColumnBinding(item, btnSubscribe, cardHeader, item,
                    ivUserHeader, tvName, tvSigh, tvTime);
        }
        // A failed lookup lands here with id set to that child. For example, tvName is reported
        // when the first three children exist but tvName does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
