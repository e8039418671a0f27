/*
 * Binds the item_tab_mine layout, exposing a LinearLayout named ivCancel and a TextView tvName
 * beneath a LinearLayout root. Both inflate paths end in bind, which checks each child in turn and
 * throws with the resource name of the first one missing.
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

public final class ItemTabMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ivCancel;

    @NonNull
    public final TextView tvName;

    private ItemTabMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivCancel,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false gives the root layout params from parent. A true
        // attachToParent then adds it through addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_tab_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabMineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivCancel;
            // ivCancel is looked up as a LinearLayout, so a view with this id of an incompatible
            // type fails at the assignment with ClassCastException rather than reaching the null
            // check.
            LinearLayout ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemTabMineBinding((LinearLayout) rootView, ivCancel, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
