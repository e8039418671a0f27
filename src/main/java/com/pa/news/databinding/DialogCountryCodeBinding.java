/*
 * Binds the dialog_country_code layout: bind finds five child views, including a RecyclerView and
 * a SideBarLayout, under a ConstraintLayout root and stores them in final fields. Both inflate
 * overloads create the tree and delegate to bind. bind is also usable directly on an existing
 * view, and it throws when a required view is missing or the root has the wrong type.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.pa.news.app.view.SideBarLayout;

public final class DialogCountryCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final ImageView imgTab;

    @NonNull
    public final SideBarLayout indexBar;

    @NonNull
    public final RecyclerView rcvCom;

    @NonNull
    public final TextView tvTitle;

    private DialogCountryCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnBack, @NonNull ImageView imgTab, @NonNull SideBarLayout indexBar,
            @NonNull RecyclerView rcvCom, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imgTab = imgTab;
        this.indexBar = indexBar;
        this.rcvCom = rcvCom;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent or attaching; LayoutParams for the root are
        // then left for the caller's container to supply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the layout root, which is what bind
        // expects, while the parent still shapes its LayoutParams.
        View root = inflater.inflate(R.layout.dialog_country_code, parent, false);
        if (attachToParent) {
            // Attaching is done by hand only on request; a null parent combined with
            // attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCountryCodeBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup so that, after a break, the error path knows which
        // view was absent; lookups stop at the first missing one.
        missingId: {
            id = R.id.btnBack;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.imgTab;
            ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
            if (imgTab == null) {
                break missingId;
            }

            id = R.id.indexBar;
            // findChildViewById is generic, so the result is cast to SideBarLayout on assignment;
            // a view with this id of another class throws ClassCastException here rather than
            // being reported as missing.
            SideBarLayout indexBar = ViewBindings.findChildViewById(rootView, id);
            if (indexBar == null) {
                break missingId;
            }

            id = R.id.rcvCom;
            RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
            if (rcvCom == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not a ConstraintLayout.
            return new DialogCountryCodeBinding((ConstraintLayout) rootView, btnBack, imgTab,
                    indexBar, rcvCom, tvTitle);
        }
        // Converts the failing numeric id to its resource name so the exception says which view
        // the layout lacked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
