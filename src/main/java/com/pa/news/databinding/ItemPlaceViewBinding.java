/*
 * Wraps a layout whose root view is the only view exposed, so placeView and getRoot return the
 * same object. Either inflate overload leads into bind, which checks the view for null and builds
 * the holder.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pa.news.R;

public final class ItemPlaceViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View placeView;

    private ItemPlaceViewBinding(@NonNull View rootView, @NonNull View placeView) {
        this.rootView = rootView;
        this.placeView = placeView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlaceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the inflater returns the layout root rather than the
     * parent, then attaches it by hand. When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static ItemPlaceViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_place_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlaceViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root is itself the place view.
        View placeView = rootView;

        return new ItemPlaceViewBinding(rootView, placeView);
    }
}
