/*
 * Binds the item_space_view layout, whose root is a LinearLayout that is also exposed as llItem,
 * so both fields point at one object. The inflate overloads inflate the layout and pass it to
 * bind, which needs no child lookups.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pa.news.R;

public final class ItemSpaceViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItem;

    private ItemSpaceViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem) {
        this.rootView = rootView;
        this.llItem = llItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpaceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpaceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take parent-derived layout
        // params. addView does the attaching only when attachToParent is true, and that case needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_space_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpaceViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout llItem = (LinearLayout) rootView;

        return new ItemSpaceViewBinding((LinearLayout) rootView, llItem);
    }
}
