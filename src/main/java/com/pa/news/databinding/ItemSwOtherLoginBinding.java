/*
 * Wraps the item_sw_other_login layout, holding its LinearLayout root plus an ImageView and a
 * TextView found by id. The inflate overloads inflate the layout and delegate to bind, so every
 * holder, however it is created, has passed the same child checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemSwOtherLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivOtherLogin;

    @NonNull
    public final TextView tvOtherLogin;

    private ItemSwOtherLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOtherLogin,
            @NonNull TextView tvOtherLogin) {
        this.rootView = rootView;
        this.ivOtherLogin = ivOtherLogin;
        this.tvOtherLogin = tvOtherLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that LayoutInflater does not add the root itself. Parent
        // still provides layout params, and addView attaches the root when requested, which fails
        // if parent is null.
        View root = inflater.inflate(R.layout.item_sw_other_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwOtherLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A labeled block replaces nested ifs. Any failed lookup breaks out with id still
            // holding the id that was not found, and the shared code after the block reports it.
            id = R.id.ivOtherLogin;
            ImageView ivOtherLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivOtherLogin == null) {
                break missingId;
            }

            id = R.id.tvOtherLogin;
            TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLogin == null) {
                break missingId;
            }

            return new ItemSwOtherLoginBinding((LinearLayout) rootView, ivOtherLogin, tvOtherLogin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
