/*
 * Binds the dialog_have_event layout to typed fields for a back control, a join button, two
 * images, a progress bar and a text view. Inflation produces the view tree and hands it to bind.
 * Bind checks each of the six required children by ID in turn and constructs the binding only when
 * all are present. A missing child stops the process with an exception naming that child.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

/**
 * 已有活动
 */
public final class DialogHaveEventBinding implements ViewBinding {

    /**
     * Private root that getRoot returns as a ConstraintLayout; the public fields below are all its
     * descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a LinearLayout, not a Button, so the back control found under this ID must be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final Button btnJoin;

    @NonNull
    public final ImageView imgTab;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final TextView tvContent;

    private DialogHaveEventBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnBack,
            @NonNull Button btnJoin,
            @NonNull ImageView imgTab,
            @NonNull ImageView ivBg,
            @NonNull ProgressBar progressLoading,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnJoin = btnJoin;
        this.imgTab = imgTab;
        this.ivBg = ivBg;
        this.progressLoading = progressLoading;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHaveEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHaveEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent supplies only layout parameters. It is
        // then added at most once through addView, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_have_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHaveEventBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, so at a break it names the first absent view. For
        // example, if btnBack and btnJoin are found but imgTab is not, the message names imgTab
        // and ivBg, progressLoading and tvContent are never searched.
        missingId: {
            id = R.id.btnBack;
            LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnJoin;
            Button btnJoin = ViewBindings.findChildViewById(rootView, id);
            if (btnJoin == null) {
                break missingId;
            }

            id = R.id.imgTab;
            ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
            if (imgTab == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.progressLoading;
            ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Succeeds only if every lookup returned a view and the root is a ConstraintLayout;
            // otherwise this cast throws a ClassCastException.
            return new DialogHaveEventBinding((ConstraintLayout) rootView, btnBack, btnJoin, imgTab,
                    ivBg, progressLoading, tvContent);
        }
        // Builds the package:type/entry name of the missing ID for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
