/*
 * Binds the activity_hook_text layout: a container and scroll view, a PageRefreshLayout, and an
 * included title whose views are bound separately through ComTitleBinding. inflate creates the
 * root detached, optionally adds it to a parent, and passes it to bind. bind checks the children
 * in order and throws with the first missing ID. getRoot returns the LinearLayoutCompat root.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.pa.news.R;

public final class ActivityHookTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final PageRefreshLayout page;

    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Holds the binding of an included title layout, not a single view.
     */
    @NonNull
    public final ComTitleBinding titleTop;

    private ActivityHookTextBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout contentContainer,
            @NonNull ScrollView contentScroll, @NonNull PageRefreshLayout page, @NonNull ComTitleBinding titleTop) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.contentScroll = contentScroll;
        this.page = page;
        this.titleTop = titleTop;
    }

    @NonNull
    public static ActivityHookTextBinding bind(@NonNull View rootView) {
        int i = R.id.contentContainer;
        LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, i);
        if (contentContainer != null) {
            i = R.id.contentScroll;
            ScrollView contentScroll = ViewBindings.findChildViewById(rootView, i);
            if (contentScroll != null) {
                i = R.id.page;
                PageRefreshLayout page = ViewBindings.findChildViewById(rootView, i);
                if (page != null) {
                    i = R.id.titleTop;
                    // The include is found as a plain View and handed to ComTitleBinding.bind,
                    // which checks the title's own children. If the include itself is missing, i
                    // still holds titleTop's ID for the message below.
                    View titleTop = ViewBindings.findChildViewById(rootView, i);
                    if (titleTop != null) {
                        ComTitleBinding titleTopBinding = ComTitleBinding.bind(titleTop);
                        return new ActivityHookTextBinding((LinearLayoutCompat) rootView, contentContainer, contentScroll, page, titleTopBinding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityHookTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHookTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached. Attaching, if requested, happens through addView below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_hook_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
