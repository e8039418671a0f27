/*
 * Binds the four TextViews of the dialog_user_agreement layout under a LinearLayout root into
 * final fields. The inflate overloads inflate that layout and pass the root to bind, which can
 * also be called on an already inflated tree. bind returns a binding only when all four views are
 * found, and otherwise throws, naming the first missing one.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class DialogUserAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView userAgreementContent;

    @NonNull
    public final TextView userAgreementNo;

    @NonNull
    public final TextView userAgreementYes;

    /**
     * Private, so every binding comes from bind and holds four non-null views.
     */
    private DialogUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv,
            @NonNull TextView userAgreementContent, @NonNull TextView userAgreementNo,
            @NonNull TextView userAgreementYes) {
        this.rootView = rootView;
        this.titleTv = titleTv;
        this.userAgreementContent = userAgreementContent;
        this.userAgreementNo = userAgreementNo;
        this.userAgreementYes = userAgreementYes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching, which leaves
        // the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, because attaching is always false in this call.
        // It is added below only when attachToParent is set, and that case needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserAgreementBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its id for the error message.
        int id;
        missingId: {
            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.userAgreementContent;
            TextView userAgreementContent = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementContent == null) {
                break missingId;
            }

            id = R.id.userAgreementNo;
            TextView userAgreementNo = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementNo == null) {
                break missingId;
            }

            id = R.id.userAgreementYes;
            TextView userAgreementYes = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementYes == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException after
            // all four lookups succeed.
            return new DialogUserAgreementBinding((LinearLayout) rootView, titleTv,
                    userAgreementContent, userAgreementNo, userAgreementYes);
        }
        // Example: if titleTv and userAgreementContent exist but userAgreementNo does not, id ends
        // at R.id.userAgreementNo, and that name is placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
