/*
 * Holds typed references to the views of the item_smart_ins layout: two images, a text view and
 * the LinearLayoutCompat root. Both inflate overloads lead into bind, which looks up each child by
 * id and builds the holder only when all of them are present. llItem is the root itself, so it
 * needs no lookup.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemSmartInsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final LinearLayoutCompat llItem;

    @NonNull
    public final TextView pos;

    private ItemSmartInsBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView img,
            @NonNull ImageView img2, @NonNull LinearLayoutCompat llItem, @NonNull TextView pos) {
        this.rootView = rootView;
        this.img = img;
        this.img2 = img2;
        this.llItem = llItem;
        this.pos = pos;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartInsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartInsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root parent-derived layout params without
        // adding it. The addView call then attaches it only when asked, which requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.item_smart_ins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartInsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first stores its id in id, so when a view is missing the break leaves
            // that id for the error message. Lookups run in the order img, img2, pos, and only the
            // first absent one is reported.
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            LinearLayoutCompat llItem = (LinearLayoutCompat) rootView;

            id = R.id.pos;
            TextView pos = ViewBindings.findChildViewById(rootView, id);
            if (pos == null) {
                break missingId;
            }

            return new ItemSmartInsBinding((LinearLayoutCompat) rootView, img, img2, llItem, pos);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
