/*
 * Exposes the single list view of the dialog_help layout under a LinearLayout root. Inflate
 * creates the tree and passes it to bind. Bind either finds the list by ID and builds the binding,
 * or throws naming the missing ID.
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

/**
 * 帮助
 */
public final class DialogHelpBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcvCom;

    private DialogHelpBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView rcvCom) {
        this.rootView = rootView;
        this.rcvCom = rcvCom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHelpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required child; findChildViewById searches below the root, so the root's
            // own ID is never matched.
            id = R.id.rcvCom;
            RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
            if (rcvCom == null) {
                break missingId;
            }

            // Throws a ClassCastException if the bound root is not a LinearLayout.
            return new DialogHelpBinding((LinearLayout) rootView, rcvCom);
        }
        // With one lookup, a break here always means rcvCom was missing, so the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
