/*
 * Binds a row layout of a close icon and a tag label under a LinearLayout root. inflate builds the
 * view tree and hands it to bind, which looks up each child by id in a fixed order and stops at
 * the first one missing. The root is stored twice: as the private rootLayout returned by getRoot,
 * and as the public rootView field.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemPushTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTagName;

    private ItemPushTagBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivClose,
            @NonNull LinearLayout rootView, @NonNull TextView tvTagName) {
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.rootView = rootView;
        this.tvTagName = tvTagName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemPushTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPushTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards keeps the returned view as the inflated
        // root, which bind needs. When given, parent still supplies the layout params.
        View root = inflater.inflate(R.layout.item_push_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPushTagBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The root is not looked up by id because findChildViewById searches only below the
            // root, so it is taken by cast instead. The cast throws ClassCastException if the
            // layout root is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tvTagName;
            TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
            if (tvTagName == null) {
                break missingId;
            }

            return new ItemPushTagBinding(rootLayout, ivClose, rootLayout, tvTagName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
