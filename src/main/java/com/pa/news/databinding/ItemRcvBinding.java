/*
 * Holds the LinearLayoutCompat root of a layout and the single RecyclerView inside it. The inflate
 * overloads create the tree and pass it to bind, which requires that child and throws a
 * NullPointerException naming the id when it is absent.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemRcvBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView rcvCom;

    private ItemRcvBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rcvCom) {
        this.rootView = rootView;
        this.rcvCom = rcvCom;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRcvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRcvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rcv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRcvBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // findChildViewById looks only among descendants of the root, so a RecyclerView that
            // was itself the layout root would not be found here.
            id = R.id.rcvCom;
            RecyclerView rcvCom = ViewBindings.findChildViewById(rootView, id);
            if (rcvCom == null) {
                break missingId;
            }

            return new ItemRcvBinding((LinearLayoutCompat) rootView, rcvCom);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
