/*
 * Binds the dialog_event_filter layout to typed fields for its two buttons, an image and a list.
 * Inflation always ends in bind, which finds the four children by ID in a fixed order and builds
 * the binding with the ConstraintLayout root. If any child is absent, bind throws instead of
 * returning a partial binding.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;
import com.pa.news.app.view.InterceptRcv;

public final class DialogEventFilterBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final ImageView imgTab;

    @NonNull
    public final InterceptRcv rcvCom;

    private DialogEventFilterBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView btnLeft,
            @NonNull TextView btnRight,
            @NonNull ImageView imgTab,
            @NonNull InterceptRcv rcvCom) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.imgTab = imgTab;
        this.rcvCom = rcvCom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEventFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here; the optional addView below does the
        // attaching. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_event_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEventFilterBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup skip the constructor call and fall through to the
        // throw. Because id is updated before each search, it identifies the first view that was
        // not found. For example, a missing btnRight leaves id at R.id.btnRight.
        missingId: {
            id = R.id.btnLeft;
            TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnRight;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.imgTab;
            ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
            if (imgTab == null) {
                break missingId;
            }

            id = R.id.rcvCom;
            InterceptRcv rcvCom = ViewBindings.findChildViewById(rootView, id);
            if (rcvCom == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException after
            // all four lookups have succeeded.
            return new DialogEventFilterBinding((ConstraintLayout) rootView, btnLeft, btnRight,
                    imgTab, rcvCom);
        }
        // Converts the failing ID into its resource name so the exception text shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
