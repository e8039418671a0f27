/*
 * Gives typed access to the views of the dialog_check_code layout, so callers use fields instead
 * of repeated id lookups. Both inflate overloads end in bind, and bind is the only path to the
 * private constructor. bind looks up ten child views under the root. It either builds the holder
 * from them or throws a NullPointerException naming the first id it could not find. Every field is
 * final, so an instance stays tied to the view tree it was bound with.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.pa.news.app.view.VerificationCodeView;

public final class DialogCheckCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayout agentWeb;

    @NonNull
    public final ImageView imgTab;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView ivShow;

    @NonNull
    public final RelativeLayout rltTop;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VerificationCodeView verificationCodeView;

    private DialogCheckCodeBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout agentWeb,
            @NonNull ImageView imgTab, @NonNull ImageView ivBack, @NonNull TextView ivShow,
            @NonNull RelativeLayout rltTop, @NonNull TextView tvError, @NonNull TextView tvGetCode,
            @NonNull TextView tvOk, @NonNull TextView tvTitle,
            @NonNull VerificationCodeView verificationCodeView) {
        // bind has already checked every argument for null, so the constructor only stores
        // references and does no further validation.
        this.rootView = rootView;
        this.agentWeb = agentWeb;
        this.imgTab = imgTab;
        this.ivBack = ivBack;
        this.ivShow = ivShow;
        this.rltTop = rltTop;
        this.tvError = tvError;
        this.tvGetCode = tvGetCode;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.verificationCodeView = verificationCodeView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes from XML get no
        // LayoutParams until the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build LayoutParams of the parent's type, but
        // attaching is forced off because inflating with attach set to true would return the
        // parent instead of the layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.dialog_check_code, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null; a null parent throws a
            // NullPointerException here before any binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckCodeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, and id is
        // assigned before each lookup so it still holds the failing id after the break. Example:
        // if agentWeb and imgTab are found but ivBack is not, id equals R.id.ivBack and the
        // message names that entry.
        missingId: {
            id = R.id.agentWeb;
            LinearLayout agentWeb = ViewBindings.findChildViewById(rootView, id);
            if (agentWeb == null) {
                break missingId;
            }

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

            id = R.id.ivShow;
            TextView ivShow = ViewBindings.findChildViewById(rootView, id);
            if (ivShow == null) {
                break missingId;
            }

            id = R.id.rltTop;
            RelativeLayout rltTop = ViewBindings.findChildViewById(rootView, id);
            if (rltTop == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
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

            id = R.id.verificationCodeView;
            VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeView == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the view passed in is not a
            // LinearLayoutCompat, for example a root from a different layout.
            return new DialogCheckCodeBinding((LinearLayoutCompat) rootView, agentWeb, imgTab, ivBack,
                    ivShow, rltTop, tvError, tvGetCode, tvOk, tvTitle, verificationCodeView);
        }
        // getResourceName turns the numeric id into its readable package:type/entry form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
