/*
 * Binds the views of the dialog_system_msg layout, a ConstraintLayout with five required children,
 * into final typed fields. The inflate overloads inflate the layout and pass its root to bind,
 * which can also be used on an existing tree. bind checks each child in turn and builds the
 * binding only when all five are present; otherwise it throws, naming the first one missing.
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

public final class DialogSystemMsgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as LinearLayout even though its name suggests a button, because the type comes from
     * the view the layout declares under this id.
     */
    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final Button btnInter;

    @NonNull
    public final ImageView imgTab;

    @NonNull
    public final ImageView ivAppIcon;

    @NonNull
    public final TextView tvContent;

    /**
     * Private, so instances come only from bind, after every child lookup has returned non-null.
     */
    private DialogSystemMsgBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnBack,
            @NonNull Button btnInter, @NonNull ImageView imgTab, @NonNull ImageView ivAppIcon,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnInter = btnInter;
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
    public static DialogSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root is returned detached and without
        // parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false in this call, and it is done by hand below only when
        // requested. That branch requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_system_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSystemMsgBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its id for the error message.
        int id;
        missingId: {
            id = R.id.btnBack;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnInter;
            Button btnInter = ViewBindings.findChildViewById(rootView, id);
            if (btnInter == null) {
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

            // The root view must be a ConstraintLayout, or this cast throws ClassCastException
            // even though every child was found.
            return new DialogSystemMsgBinding((ConstraintLayout) rootView, btnBack, btnInter, imgTab,
                    ivAppIcon, tvContent);
        }
        // Example: with btnBack and btnInter present but imgTab absent, id is still R.id.imgTab.
        // Its package:type/entry name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
