/*
 * Wraps the item_tab_more_top2 layout: a LinearLayout root with a RecyclerView rcvMore and a
 * TextView tvTime. The inflate overloads inflate the layout and delegate to bind. bind finds both
 * children by id and either returns the holder or throws with the missing view's resource name.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemTabMoreTop2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcvMore;

    @NonNull
    public final TextView tvTime;

    private ItemTabMoreTop2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvMore,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.rcvMore = rcvMore;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabMoreTop2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabMoreTop2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false applies parent's layout params while leaving attachment
        // to addView. addView runs only when attachToParent is true, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_tab_more_top2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabMoreTop2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // rcvMore is checked first, so when both children are absent only rcvMore appears in
            // the error. The id variable is set before each lookup so that the error can name the
            // missing view.
            id = R.id.rcvMore;
            RecyclerView rcvMore = ViewBindings.findChildViewById(rootView, id);
            if (rcvMore == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemTabMoreTop2Binding((LinearLayout) rootView, rcvMore, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
