/*
 * Binds the dialog_image_preview layout, whose FrameLayout root also serves as the dialogRoot
 * field, together with one list view. Inflate builds the tree and passes it to bind. Bind casts
 * the root and then searches for the list by ID. It either constructs the binding or throws naming
 * the missing ID.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

/**
 * 图片预览对话框 ViewBinding
 */
public final class DialogImagePreviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Refers to the same object that getRoot returns, since bind passes the one cast root for both
     * constructor arguments.
     */
    @NonNull
    public final FrameLayout dialogRoot;
    @NonNull
    public final RecyclerView rvPreview;

    private DialogImagePreviewBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout dialogRoot,
            @NonNull RecyclerView rvPreview) {
        this.rootView = rootView;
        this.dialogRoot = dialogRoot;
        this.rvPreview = rvPreview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImagePreviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so the parent supplies only layout parameters; the optional addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImagePreviewBinding bind(@NonNull View rootView) {
        // The root view itself is the dialogRoot view
        FrameLayout dialogRoot = (FrameLayout) rootView;

        int id;
        // The only lookup is rvPreview, which is searched below the root, so a break always means
        // that this view is missing.
        missingId:
        {
            id = R.id.rvPreview;
            RecyclerView rvPreview = ViewBindings.findChildViewById(rootView, id);
            if (rvPreview == null) break missingId;

            return new DialogImagePreviewBinding(
                    (FrameLayout) rootView,
                    dialogRoot,
                    rvPreview);
        }
        // Reached only after the break; the message carries the resource name of R.id.rvPreview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
