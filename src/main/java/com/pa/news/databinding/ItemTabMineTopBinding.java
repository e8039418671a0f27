/*
 * Binds the item_tab_mine_top layout, a LinearLayout root with tvEdit and tvName text views. Each
 * inflate overload ends in bind, so the holder is built only once both children have been found.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemTabMineTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvName;

    private ItemTabMineTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEdit,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvEdit = tvEdit;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabMineTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabMineTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the root gets parent-derived layout params without being
        // added by the inflater. addView attaches it when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_tab_mine_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabMineTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run tvEdit then tvName, storing each id first so that a missing view breaks
            // out of the block with its id available for the error.
            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemTabMineTopBinding((LinearLayout) rootView, tvEdit, tvName);
        }
        // The numeric id is turned into its resource name so the thrown message says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
