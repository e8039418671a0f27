/*
 * Wraps the item_share_week_event_types layout, whose root is itself a RecyclerView, so getRoot
 * and rvEventType return the same object. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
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

public final class ItemShareWeekEventTypesBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvEventType;

    private ItemShareWeekEventTypesBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView rvEventType) {
        this.rootView = rootView;
        this.rvEventType = rvEventType;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareWeekEventTypesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareWeekEventTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params for the root.
        // The addView call below then does the attaching, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_share_week_event_types, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareWeekEventTypesBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView rvEventType = (RecyclerView) rootView;

        return new ItemShareWeekEventTypesBinding((RecyclerView) rootView, rvEventType);
    }
}
