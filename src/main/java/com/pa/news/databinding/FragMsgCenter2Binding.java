/*
 * Gives typed, non-null access to three child views of the frag_msg_center2 layout: a
 * RecyclerView, an EditText and a TextView. The root is a LinearLayoutCompat. inflate builds the
 * tree and passes it to bind. bind looks up each id in order and throws for the first missing
 * view, or else builds the object through the private constructor.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class FragMsgCenter2Binding implements ViewBinding {
    /**
     * Typed as LinearLayoutCompat, so getRoot returns that type and bind casts the given root to
     * it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView rcvCom;

    @NonNull
    public final EditText ss;

    @NonNull
    public final TextView tvtT;

    private FragMsgCenter2Binding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rcvCom,
            @NonNull EditText ss, @NonNull TextView tvtT) {
        this.rootView = rootView;
        this.rcvCom = rcvCom;
        this.ss = ss;
        this.tvtT = tvtT;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMsgCenter2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMsgCenter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached; parent only supplies layout parameters, and the optional addView
        // below attaches the root.
        View root = inflater.inflate(R.layout.frag_msg_center2, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragMsgCenter2Binding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, with its id left in "id".
        int id;
        // Lookups stop at the first null: with ss absent, rcvCom is found, id stays at R.id.ss,
        // and tvtT is never checked.
        missingId: {
            id = R.id.rcvCom;
            RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
            if (rcvCom == null) {
                break missingId;
            }

            id = R.id.ss;
            EditText ss = ViewBindings.findChildViewById(rootView, id);
            if (ss == null) {
                break missingId;
            }

            id = R.id.tvtT;
            TextView tvtT = ViewBindings.findChildViewById(rootView, id);
            if (tvtT == null) {
                break missingId;
            }

            // Throws ClassCastException if the root handed to bind is not a LinearLayoutCompat.
            return new FragMsgCenter2Binding((LinearLayoutCompat) rootView, rcvCom, ss, tvtT);
        }
        // Produces a package:id/entry name for the message, ending in id/ss for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
