/*
 * View binding for the common_container layout, whose root is itself the container frame. inflate
 * builds the view tree unattached, adds the root to the parent when asked, and then passes it to
 * bind, which wraps it in a new binding.
 */
package com.zalrabex.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrabex.base_lib.R;

public final class CommonContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private CommonContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @NonNull
    public static CommonContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards hands bind the layout
        // root in both cases; a null parent with attachToParent true throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.common_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonContainerBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView.
        if (rootView != null) {
            // flContainer and rootView end up as the same object; a root that is not a FrameLayout
            // throws ClassCastException.
            FrameLayout flContainer = (FrameLayout) rootView;
            return new CommonContainerBinding((FrameLayout) rootView, flContainer);
        }
        throw new NullPointerException("rootView");
    }
}
