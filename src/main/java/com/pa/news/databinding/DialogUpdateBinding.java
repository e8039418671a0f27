/*
 * Binds the views of the dialog_update layout, a ConstraintLayout root with five required
 * children, into final typed fields. Either inflate overload creates the tree and passes the root
 * to bind, and bind also accepts a tree inflated elsewhere. The children are checked in a fixed
 * order, and the binding exists only if all of them are found; the first one missing is named in
 * the exception thrown.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class DialogUpdateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as LinearLayout, not Button, so click handling applies to the whole container found
     * under this id.
     */
    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final ImageView imgTab;

    @NonNull
    public final ImageView ivAppIcon;

    @NonNull
    public final TextView tvContent;

    /**
     * Only bind calls this, passing views it has already checked for null.
     */
    private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnBack,
            @NonNull Button btnUpdate, @NonNull ImageView imgTab, @NonNull ImageView ivAppIcon,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnUpdate = btnUpdate;
        this.imgTab = imgTab;
        this.ivAppIcon = ivAppIcon;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller decides where the returned
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here, so the parent only shapes the layout params. If
        // attachToParent is true, the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its id for the error message.
        int id;
        missingId: {
            id = R.id.btnBack;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnUpdate;
            Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.imgTab;
            ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
            if (imgTab == null) {
                break missingId;
            }

            id = R.id.ivAppIcon;
            ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout. Any other root class
            // throws ClassCastException after the lookups.
            return new DialogUpdateBinding((ConstraintLayout) rootView, btnBack, btnUpdate, imgTab,
                    ivAppIcon, tvContent);
        }
        // Example: if btnUpdate is the first child not found, the break leaves id at
        // R.id.btnUpdate, and the message shows its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
