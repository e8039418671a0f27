/*
 * Wraps the dialog_event_type_set layout, whose root is a LinearLayout, with typed fields for two
 * images, a list, a switch and a title. Inflate creates the views and delegates to bind. Bind
 * resolves the five children in order and either constructs the binding or throws on the first
 * missing one. Callers therefore hold either a complete binding or none.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.pa.news.app.view.InterceptRcv;

public final class DialogEventTypeSetBinding implements ViewBinding {

    /**
     * The root type here is LinearLayout, unlike the ConstraintLayout roots of the other dialogs,
     * so getRoot returns that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgTab;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final InterceptRcv rcvType;

    @NonNull
    public final SwitchCompat switchOk;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogEventTypeSetBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgTab,
            @NonNull ImageView ivRight,
            @NonNull InterceptRcv rcvType,
            @NonNull SwitchCompat switchOk,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.imgTab = imgTab;
        this.ivRight = ivRight;
        this.rcvType = rcvType;
        this.switchOk = switchOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEventTypeSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEventTypeSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root correct layout parameters
        // without adding it. The addView call below handles attaching, and it requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_event_type_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEventTypeSetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order imgTab, ivRight, rcvType, switchOk, tvTitle. The first null
        // breaks out with id still holding that view's ID, and the views after it are not
        // searched.
        missingId: {
            id = R.id.imgTab;
            ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
            if (imgTab == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.rcvType;
            InterceptRcv rcvType = ViewBindings.findChildViewById(rootView, id);
            if (rcvType == null) {
                break missingId;
            }

            id = R.id.switchOk;
            // The switch is looked up by ID just like the other views; a view with this ID but of
            // another class would fail at the assignment.
            SwitchCompat switchOk = ViewBindings.findChildViewById(rootView, id);
            if (switchOk == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires the bound view to be a LinearLayout; any other root type throws a
            // ClassCastException here.
            return new DialogEventTypeSetBinding((LinearLayout) rootView, imgTab, ivRight, rcvType,
                    switchOk, tvTitle);
        }
        // Only reached after a break, when id names the missing view; its resource name is put
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
