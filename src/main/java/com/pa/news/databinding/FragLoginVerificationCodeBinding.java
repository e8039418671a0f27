/*
 * Gives typed, non-null access to the six child views of the frag_login_verification_code layout,
 * one of which is the app's own VerificationCodeView. inflate builds the tree and, only on
 * request, adds it to a parent. It then hands the root to bind, which checks each id in turn and
 * either throws for the first missing view or passes all of them to the private constructor.
 * getRoot returns the top ConstraintLayout.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.pa.news.app.view.VerificationCodeView;

public final class FragLoginVerificationCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout agentWeb;

    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final TextView tvSendCode;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final VerificationCodeView verificationCodeView;

    /**
     * Private, so the only way in is through bind, after every argument has been found non-null.
     */
    private FragLoginVerificationCodeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout agentWeb,
            @NonNull LinearLayout btnBack, @NonNull TextView tvSendCode, @NonNull TextView tvTitle,
            @NonNull TextView tvTitle2, @NonNull VerificationCodeView verificationCodeView) {
        this.rootView = rootView;
        this.agentWeb = agentWeb;
        this.btnBack = btnBack;
        this.tvSendCode = tvSendCode;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.verificationCodeView = verificationCodeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is never passed as the attach target; it only shapes the root's layout
        // parameters, and attaching happens separately below.
        View root = inflater.inflate(R.layout.frag_login_verification_code, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragLoginVerificationCodeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, with its id left in "id".
        int id;
        // Checked in a fixed order: if agentWeb and btnBack are present but tvSendCode is not, id
        // holds R.id.tvSendCode when the break jumps out, and later views are never looked up.
        missingId: {
            id = R.id.agentWeb;
            LinearLayout agentWeb = ViewBindings.findChildViewById(rootView, id);
            if (agentWeb == null) {
                break missingId;
            }

            id = R.id.btnBack;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tvSendCode;
            TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCode == null) {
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

            id = R.id.verificationCodeView;
            // The generic lookup is cast to VerificationCodeView on assignment, so a view with
            // this id of another class throws ClassCastException here instead of taking the break.
            VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeView == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if bind was given a view of
            // another class.
            return new FragLoginVerificationCodeBinding((ConstraintLayout) rootView, agentWeb, btnBack, tvSendCode,
                    tvTitle, tvTitle2, verificationCodeView);
        }
        // Resolves the remembered id to a package:id/entry name for the error text, for example
        // one ending in id/tvSendCode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
