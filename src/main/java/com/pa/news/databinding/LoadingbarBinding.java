/*
 * Binds the loadingbar layout: a LinearLayout root, a LottieAnimationView and a TextView, kept in
 * final fields. inflate creates the tree and defers to bind. bind returns a binding only after
 * both children are found, and otherwise throws with the name of the absent id. The loading field
 * and getRoot() refer to the same root object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pa.news.R;

/**
 * A view binding class for the layout layout/loadingbar.xml.
 */
public final class LoadingbarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout loading;

    @NonNull
    public final LottieAnimationView stateLoadingImg;

    @NonNull
    public final TextView text;

    private LoadingbarBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout loading,
            @NonNull LottieAnimationView stateLoadingImg,
            @NonNull TextView text
    ) {
        this.rootView = rootView;
        this.loading = loading;
        this.stateLoadingImg = stateLoadingImg;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingbarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToRoot false, inflate returns the new root instead of parent, so bind
        // receives the layout itself.
        View root = inflater.inflate(R.layout.loadingbar, parent, false);
        // Calling addView requires a non-null parent in this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingbarBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the failure message can name the missing view.
        int id;
        missingId: {
            // The root doubles as the loading view, so it is cast instead of looked up. A root of
            // another type throws ClassCastException here.
            LinearLayout loading = (LinearLayout) rootView;

            id = R.id.stateLoadingImg;
            LottieAnimationView stateLoadingImg = ViewBindings.findChildViewById(rootView, id);
            if (stateLoadingImg == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The same rootView object is passed for both the root slot and loading.
            return new LoadingbarBinding((LinearLayout) rootView, loading, stateLoadingImg, text);
        }
        // Only the break paths reach this line. With text missing but stateLoadingImg found, id is
        // R.id.text and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
