/*
 * Gives typed access to the views of the dialog_set_account_success layout, which has seven
 * required children. The inflate overloads create the tree and then delegate to bind, and bind can
 * also wrap a tree that was inflated elsewhere. Lookups run in a fixed order. The binding is built
 * only if all seven children are present; otherwise one exception names the first missing id. Each
 * field is assigned once, in the private constructor.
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

public final class DialogSetAccountSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView imgTab;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShow;

    @NonNull
    public final RelativeLayout rltTop;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only through bind, so a constructed binding never holds a null view.
     */
    private DialogSetAccountSuccessBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView imgTab, @NonNull ImageView ivBack, @NonNull ImageView ivShow,
            @NonNull RelativeLayout rltTop, @NonNull TextView tvContent, @NonNull TextView tvOk,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgTab = imgTab;
        this.ivBack = ivBack;
        this.ivShow = ivShow;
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
    public static DialogSetAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching: the returned root has no
        // parent, and the caller must add it to a container or a dialog itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here, and the root is added manually below only when
        // attachToParent is set. That path needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.dialog_set_account_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetAccountSuccessBinding bind(@NonNull View rootView) {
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

            // ivShow is the child this layout has beyond the help layout's set. It is checked
            // third, so if both ivShow and rltTop are missing, the error names ivShow.
            id = R.id.ivShow;
            ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
            if (ivShow == null) {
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

            // rootView must be a LinearLayoutCompat itself. A root of another type passes all the
            // lookups but throws ClassCastException at this cast.
            return new DialogSetAccountSuccessBinding((LinearLayoutCompat) rootView, imgTab, ivBack,
                    ivShow, rltTop, tvContent, tvOk, tvTitle);
        }
        // The id here is the one from the last assignment before the break. For example, a missing
        // tvOk leaves R.id.tvOk, and getResourceName turns it into its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
