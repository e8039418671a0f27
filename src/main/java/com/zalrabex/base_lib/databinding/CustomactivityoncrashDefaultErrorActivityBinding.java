/*
 * View binding for the customactivityoncrash_default_error_activity layout: a RelativeLayout root
 * with one image and two buttons. inflate builds the layout without attaching it, adds it to the
 * parent on request, and binds it. bind looks up the three children in order and either wraps them
 * all in a new binding or throws an exception naming the first missing id.
 */
package com.zalrabex.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrabex.base_lib.R;

public final class CustomactivityoncrashDefaultErrorActivityBinding implements ViewBinding {
    @NonNull
    public final ImageView customactivityoncrashErrorActivityImage;
    @NonNull
    public final Button customactivityoncrashErrorActivityMoreInfoButton;
    @NonNull
    public final Button customactivityoncrashErrorActivityRestartButton;
    /**
     * The root is private and exposed only through getRoot, which is typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private CustomactivityoncrashDefaultErrorActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView customactivityoncrashErrorActivityImage, @NonNull Button customactivityoncrashErrorActivityMoreInfoButton, @NonNull Button customactivityoncrashErrorActivityRestartButton) {
        this.rootView = rootView;
        this.customactivityoncrashErrorActivityImage = customactivityoncrashErrorActivityImage;
        this.customactivityoncrashErrorActivityMoreInfoButton = customactivityoncrashErrorActivityMoreInfoButton;
        this.customactivityoncrashErrorActivityRestartButton = customactivityoncrashErrorActivityRestartButton;
    }

    @NonNull
    public static CustomactivityoncrashDefaultErrorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomactivityoncrashDefaultErrorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred so that bind receives the inflated root itself, whether or not
        // the caller attaches it afterwards.
        View root = inflater.inflate(R.layout.customactivityoncrash_default_error_activity, parent, false);
        // A null parent combined with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomactivityoncrashDefaultErrorActivityBinding bind(@NonNull View rootView) {
        // id always holds the id of the view currently being sought, which the failure path below
        // relies on.
        int id = R.id.customactivityoncrash_error_activity_image;
        ImageView customactivityoncrashErrorActivityImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (customactivityoncrashErrorActivityImage != null) {
            id = R.id.customactivityoncrash_error_activity_more_info_button;
            Button customactivityoncrashErrorActivityMoreInfoButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (customactivityoncrashErrorActivityMoreInfoButton != null) {
                id = R.id.customactivityoncrash_error_activity_restart_button;
                Button customactivityoncrashErrorActivityRestartButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (customactivityoncrashErrorActivityRestartButton != null) {
                    // This runs only after all three lookups succeed; a root that is not a
                    // RelativeLayout throws ClassCastException here.
                    return new CustomactivityoncrashDefaultErrorActivityBinding((RelativeLayout) rootView, customactivityoncrashErrorActivityImage, customactivityoncrashErrorActivityMoreInfoButton, customactivityoncrashErrorActivityRestartButton);
                }
            }
        }
        // For example, if the image is found but the more-info button is absent, id holds that
        // button's id, the restart button is never looked up, and the message names the more-info
        // button.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
