/*
 * Holds the views of the item_tab_mine_top2 layout: a RecyclerView rcvMine and two TextViews,
 * tvEdit and tvName, under a LinearLayout root. The inflate overloads inflate the layout and pass
 * it to bind. bind resolves the three children by id in a fixed order and builds the holder only
 * when all three exist.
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

public final class ItemTabMineTop2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcvMine;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvName;

    private ItemTabMineTop2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvMine,
            @NonNull TextView tvEdit, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.rcvMine = rcvMine;
        this.tvEdit = tvEdit;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTabMineTop2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabMineTop2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here. The root joins parent through addView when
        // attachToParent is true, so that case requires a non-null parent.
        View root = inflater.inflate(R.layout.item_tab_mine_top2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTabMineTop2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id holds the id being looked up, so a break leaves the missing one for the message.
            // For example, if rcvMine exists but tvEdit does not, the error names tvEdit and
            // tvName is never checked.
            id = R.id.rcvMine;
            RecyclerView rcvMine = ViewBindings.findChildViewById(rootView, id);
            if (rcvMine == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemTabMineTop2Binding((LinearLayout) rootView, rcvMine, tvEdit, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
