/*
 * Binds the activity_lettercountry layout: a SideBarLayout, a RecyclerView and an included title
 * wrapped in its own ComTitleBinding. inflate inflates the layout detached, adds it to the parent
 * only when asked, and delegates to bind. bind stops at the first child it cannot find and throws
 * with that ID's resource name. getRoot exposes the LinearLayout root.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.pa.news.app.view.SideBarLayout;

public final class ActivityLettercountryBinding implements ViewBinding {
    @NonNull
    public final SideBarLayout indexBar;

    @NonNull
    public final RecyclerView rec;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ComTitleBinding titleTop;

    private ActivityLettercountryBinding(@NonNull LinearLayout rootView, @NonNull SideBarLayout indexBar,
            @NonNull RecyclerView rec, @NonNull ComTitleBinding titleTop) {
        this.rootView = rootView;
        this.indexBar = indexBar;
        this.rec = rec;
        this.titleTop = titleTop;
    }

    @NonNull
    public static ActivityLettercountryBinding bind(@NonNull View rootView) {
        int i = R.id.indexBar;
        SideBarLayout indexBar = ViewBindings.findChildViewById(rootView, i);
        if (indexBar != null) {
            i = R.id.rec;
            RecyclerView rec = ViewBindings.findChildViewById(rootView, i);
            if (rec != null) {
                i = R.id.titleTop;
                // titleTop is fetched as a plain View and wrapped by ComTitleBinding.bind. A
                // failure inside the title layout therefore surfaces from that call, not from the
                // throw below.
                View titleTop = ViewBindings.findChildViewById(rootView, i);
                if (titleTop != null) {
                    ComTitleBinding titleTopBinding = ComTitleBinding.bind(titleTop);
                    // The cast assumes the layout's top element is a LinearLayout.
                    return new ActivityLettercountryBinding((LinearLayout) rootView, indexBar, rec, titleTopBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityLettercountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLettercountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it after
        // the detached inflate.
        View root = inflater.inflate(R.layout.activity_lettercountry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
