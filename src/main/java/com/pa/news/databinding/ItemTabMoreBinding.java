/*
 * Binds the item_tab_more layout: a LinearLayout root holding a LinearLayout named ivAdd and a
 * TextView tvName. Both inflate overloads lead into bind, which either returns a holder with every
 * child resolved or throws naming the first absent id.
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

public final class ItemTabMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ivAdd;

    @NonNull
    public final TextView tvName;

    private ItemTabMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivAdd,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. Attaching is left to the addView below, so a true
        // attachToParent with a null parent fails there.
        View root = inflater.inflate(R.layout.item_tab_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If ivAdd is found but tvName is not, the break exits with id equal to R.id.tvName,
            // and the message names that id.
            id = R.id.ivAdd;
            LinearLayout ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with ClassCastException.
            return new ItemTabMoreBinding((LinearLayout) rootView, ivAdd, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
