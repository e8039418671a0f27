/*
 * Holds the views of the dialog_set_account_help layout in typed fields, so a caller can reach
 * each one without looking it up again. Either inflate overload builds the view tree and hands its
 * root to bind, and bind can also be called directly on a tree inflated elsewhere. bind finds six
 * child views in a fixed order and builds the binding only when all six exist; otherwise it
 * throws, naming the first id it could not find.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class DialogSetAccountHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView imgTab;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rltTop;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance, and every field comes from a lookup
     * that returned non-null.
     */
    private DialogSetAccountHelpBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imgTab,
            @NonNull ImageView ivBack, @NonNull RelativeLayout rltTop, @NonNull TextView tvContent,
            @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgTab = imgTab;
        this.ivBack = ivBack;
        this.rltTop = rltTop;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetAccountHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root takes no layout params from a parent
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetAccountHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built from it, and attaching
        // is always left to the next step. When attachToParent is true, the parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_set_account_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetAccountHelpBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its id for the error message.
        int id;
        missingId: {
            id = R.id.imgTab;
            ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
            if (imgTab == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rltTop;
            RelativeLayout rltTop = ViewBindings.findChildViewById(rootView, id);
            if (rltTop == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a LinearLayoutCompat. Any other root type
            // fails here with ClassCastException, even after every lookup has succeeded.
            return new DialogSetAccountHelpBinding((LinearLayoutCompat) rootView, imgTab, ivBack,
                    rltTop, tvContent, tvOk, tvTitle);
        }
        // Example: if imgTab is found but ivBack is not, the break leaves id at R.id.ivBack, and
        // the message ends with that id's name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
