/*
 * Holds typed references to the layout_loading_common views: its LinearLayout root, a
 * LottieAnimationView and a TextView. inflate creates the tree and hands the root to bind. bind
 * finds both children and then stores them through the private constructor, or throws if either is
 * absent. The root is exposed twice, once by getRoot() and once as the loading field.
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
 * A view binding class for the layout layout/layout_loading_common.xml.
 */
public final class LayoutLoadingCommonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout loading;

    @NonNull
    public final LottieAnimationView stateLoadingImg;

    @NonNull
    public final TextView text;

    private LayoutLoadingCommonBinding(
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
    public static LayoutLoadingCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingCommonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false makes inflate return the layout's own root rather than parent, while parent still
        // shapes its layout params.
        View root = inflater.inflate(R.layout.layout_loading_common, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingCommonBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the failure message can name the missing view.
        int id;
        missingId: {
            // loading is the root view itself, so it is cast rather than searched for. The cast
            // fails with ClassCastException before any lookup if the root is not a LinearLayout.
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

            return new LayoutLoadingCommonBinding((LinearLayout) rootView, loading,
                    stateLoadingImg, text);
        }
        // id names the first lookup that failed. If stateLoadingImg is absent, text is never
        // searched, and the message reports stateLoadingImg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
