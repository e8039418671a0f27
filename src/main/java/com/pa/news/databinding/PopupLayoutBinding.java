/*
 * Wraps popup_layout, a LinearLayout root with a ProgressBar and a TextView beneath it. inflate
 * creates the view tree and hands its root to bind. bind looks up both children by id and stores
 * them through the private constructor. If either child is absent, bind throws instead of
 * returning.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

/**
 * A view binding class for the layout layout/popup_layout.xml.
 */
public final class PopupLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final TextView todoItemTextView;

    private PopupLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar1,
            @NonNull TextView todoItemTextView
    ) {
        this.rootView = rootView;
        this.progressBar1 = progressBar1;
        this.todoItemTextView = todoItemTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps the return value the inflated root, while parent still supplies its layout
        // params.
        View root = inflater.inflate(R.layout.popup_layout, parent, false);
        // In this branch parent must not be null, as addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLayoutBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the failure message can name the missing view.
        int id;
        missingId: {
            id = R.id.progressBar1;
            // findChildViewById is generic. A view of another class under this id fails with
            // ClassCastException at the assignment rather than yielding null.
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.todoItemTextView;
            TextView todoItemTextView = ViewBindings.findChildViewById(rootView, id);
            if (todoItemTextView == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a LinearLayout. Otherwise it throws
            // even though both children were found.
            return new PopupLayoutBinding((LinearLayout) rootView, progressBar1, todoItemTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
