/*
 * Gives typed, non-null access to the ten child views of the frag_login_phone layout without
 * separate lookups by each caller. Both inflate methods build the view tree and pass its root to
 * bind. bind finds every child by id and stops at the first absent one with a NullPointerException
 * that names it; otherwise it passes all of them to the private constructor. The object only holds
 * references: every field is final and set once, and getRoot returns the top ConstraintLayout for
 * the caller to place on screen.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class FragLoginPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout agentWeb;

    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final LinearLayout lltChangeCode;

    @NonNull
    public final TextView tvChangeCode;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTurnstileHint;

    /**
     * Private, so instances come only from bind, which has already rejected any null view before
     * this runs.
     */
    private FragLoginPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout agentWeb,
            @NonNull LinearLayout btnBack, @NonNull EditText etPhoneNumber, @NonNull ImageView ivClear,
            @NonNull LinearLayout lltChangeCode, @NonNull TextView tvChangeCode, @NonNull TextView tvGetCode,
            @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvTurnstileHint) {
        this.rootView = rootView;
        this.agentWeb = agentWeb;
        this.btnBack = btnBack;
        this.etPhoneNumber = etPhoneNumber;
        this.ivClear = ivClear;
        this.lltChangeCode = lltChangeCode;
        this.tvChangeCode = tvChangeCode;
        this.tvGetCode = tvGetCode;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTurnstileHint = tvTurnstileHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the inflater has no container from which to
        // build layout parameters for the root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout parameters; attaching,
        // when asked for, is done by the next step before bind runs.
        View root = inflater.inflate(R.layout.frag_login_phone, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        // bind always receives the inflated root, never the parent, whether or not the root was
        // attached.
        return bind(root);
    }

    @NonNull
    public static FragLoginPhoneBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, with its id left in "id".
        int id;
        // Lookups run in a fixed order and stop at the first null, so when several views are
        // absent only the earliest one is reported. For example, with btnBack absent, agentWeb is
        // found, id is left at R.id.btnBack, and control jumps past the return.
        missingId: {
            id = R.id.agentWeb;
            // ViewBindings.findChildViewById returns null when no view under rootView has this id,
            // which takes the break.
            LinearLayout agentWeb = ViewBindings.findChildViewById(rootView, id);
            if (agentWeb == null) {
                break missingId;
            }

            id = R.id.btnBack;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.etPhoneNumber;
            EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.lltChangeCode;
            LinearLayout lltChangeCode = ViewBindings.findChildViewById(rootView, id);
            if (lltChangeCode == null) {
                break missingId;
            }

            id = R.id.tvChangeCode;
            TextView tvChangeCode = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeCode == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTurnstileHint;
            TextView tvTurnstileHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTurnstileHint == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the cast throws ClassCastException if
            // the view given to bind is not a ConstraintLayout.
            return new FragLoginPhoneBinding((ConstraintLayout) rootView, agentWeb, btnBack, etPhoneNumber, ivClear,
                    lltChangeCode, tvChangeCode, tvGetCode, tvTitle, tvTitle2, tvTurnstileHint);
        }
        // Turns the numeric id into a name of the form package:id/entry, so the btnBack case above
        // gives a message ending in id/btnBack.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here rather than returning a partly filled object means every field of a
        // returned binding is set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
