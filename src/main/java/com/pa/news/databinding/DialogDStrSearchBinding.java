/*
 * Binds the dialog_d_str_search layout: under a ConstraintLayout root, bind finds seven views,
 * namely an AppCompatEditText, four ImageViews, a TextView and a LinearLayout, and stores them in
 * final public fields. Both inflate overloads create the view tree and pass it to bind. bind
 * checks the views in a fixed order, so when several are absent it reports the first one in that
 * order. A wrong root type or a child with an unexpected class fails with ClassCastException, not
 * the missing-view message.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class DialogDStrSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClear;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final ImageView imgDown;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final ImageView imgUp;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final LinearLayout vEdit;

    private DialogDStrSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClear,
            @NonNull AppCompatEditText etSearch, @NonNull ImageView imgDown,
            @NonNull ImageView imgRight, @NonNull ImageView imgUp, @NonNull TextView tvCount,
            @NonNull LinearLayout vEdit) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.etSearch = etSearch;
        this.imgDown = imgDown;
        this.imgRight = imgRight;
        this.imgUp = imgUp;
        this.tvCount = tvCount;
        this.vEdit = vEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDStrSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching; the caller's container later supplies LayoutParams for
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDStrSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false means inflate returns the layout root rather than the
        // parent, which bind needs to cast and search.
        View root = inflater.inflate(R.layout.dialog_d_str_search, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDStrSearchBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each of the seven lookups, so a break leaves it naming the view not
        // found. Example: btnClear and etSearch found but imgDown missing leaves id at
        // R.id.imgDown.
        missingId: {
            id = R.id.btnClear;
            ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.etSearch;
            // The generic lookup result is cast to AppCompatEditText on assignment; a plain view
            // of another class under this id throws ClassCastException here.
            AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.imgDown;
            ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
            if (imgDown == null) {
                break missingId;
            }

            id = R.id.imgRight;
            ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.imgUp;
            ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
            if (imgUp == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.vEdit;
            LinearLayout vEdit = ViewBindings.findChildViewById(rootView, id);
            if (vEdit == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view is not a ConstraintLayout.
            return new DialogDStrSearchBinding((ConstraintLayout) rootView, btnClear, etSearch,
                    imgDown, imgRight, imgUp, tvCount, vEdit);
        }
        // Reached only after a break; the failing id is resolved to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
