/*
 * View binding for the home_tab_layout layout, a RelativeLayout root holding an image and a text
 * view. bind looks up both children by id and builds the binding only if both exist; otherwise it
 * throws with the missing view's resource name. inflate creates the layout, optionally attaches
 * it, and then binds it.
 */
package com.zalrabex.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrabex.base_lib.R;

public final class HomeTabLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView titleImg;
    @NonNull
    public final TextView titleText;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private HomeTabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleImg, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleImg = titleImg;
        this.titleText = titleText;
    }

    @NonNull
    public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView means bind always receives the layout
        // root; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.home_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTabLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that the failure path can name whichever view was
        // not found.
        int id = R.id.title_img;
        ImageView titleImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (titleImg != null) {
            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                // A root that is not a RelativeLayout throws ClassCastException at this cast.
                return new HomeTabLayoutBinding((RelativeLayout) rootView, titleImg, titleText);
            }
        }
        // If title_img is missing, title_text is never searched and the message names title_img;
        // if only title_text is missing, it names title_text.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
