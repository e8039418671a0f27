/*
 * Binds the dialog_d_author_list layout, finding a RecyclerView and an AppCompatTextView under a
 * ConstraintLayout root. inflate delegates to bind, which returns the holder when both views exist
 * and otherwise throws with the missing id's name.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class DialogDAuthorListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rcvCom;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogDAuthorListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rcvCom, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.rcvCom = rcvCom;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout parameters are not turned into LayoutParams
        // yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDAuthorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the returned view is the layout root; attaching happens below
        // only when requested, and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_d_author_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDAuthorListBinding bind(@NonNull View rootView) {
        int id;
        // rcvCom is looked up before tvTitle, so if both are missing the exception names rcvCom.
        missingId: {
            id = R.id.rcvCom;
            RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
            if (rcvCom == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the root is not a ConstraintLayout.
            return new DialogDAuthorListBinding((ConstraintLayout) rootView, rcvCom, tvTitle);
        }
        // getResourceName supplies a readable name for the absent view in the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
