/*
 * View binding for the loading_home layout: a RelativeLayout root around one Lottie animation
 * view. inflate builds it unattached, adds it to the parent when asked, and calls bind, which
 * requires the animation view to be present and otherwise throws.
 */
package com.zalrabex.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrabex.base_lib.R;

public final class LoadingHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * A LottieAnimationView from the Lottie library, found through the id stateLoadingImg.
     */
    @NonNull
    public final LottieAnimationView stateLoadingImg;

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private LoadingHomeBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView stateLoadingImg) {
        this.rootView = rootView;
        this.stateLoadingImg = stateLoadingImg;
    }

    @NonNull
    public static LoadingHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater create layout params for the root even though attaching
        // waits until after inflation; a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.loading_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingHomeBinding bind(@NonNull View rootView) {
        int id = R.id.stateLoadingImg;
        LottieAnimationView stateLoadingImg = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (stateLoadingImg != null) {
            // A root that is not a RelativeLayout throws ClassCastException here, even when the
            // child was found.
            return new LoadingHomeBinding((RelativeLayout) rootView, stateLoadingImg);
        }
        // With only one lookup, this failure message always names stateLoadingImg.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
