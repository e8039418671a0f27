/*
 * Binds a ConstraintLayout layout with a background container, an image, a RecyclerView, two
 * ShadowLayout wrappers and a text view. The inflate overloads build the tree and delegate to
 * bind, which resolves the six children in the order bgView, ivRobot, rcvAI, slAi, slAi2, tvAi.
 * All six must be present; the first missing one ends the search, and its resource name goes into
 * a NullPointerException. The finished holder only exposes views and keeps no other state.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.pa.news.R;

public final class ItemSearchAiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bgView is a child found by id, a different object from the root returned by getRoot even
     * though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout bgView;

    @NonNull
    public final ImageView ivRobot;

    @NonNull
    public final RecyclerView rcvAI;

    @NonNull
    public final ShadowLayout slAi;

    @NonNull
    public final ShadowLayout slAi2;

    @NonNull
    public final AppCompatTextView tvAi;

    private ItemSearchAiBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bgView, @NonNull ImageView ivRobot,
            @NonNull RecyclerView rcvAI, @NonNull ShadowLayout slAi, @NonNull ShadowLayout slAi2,
            @NonNull AppCompatTextView tvAi) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.ivRobot = ivRobot;
        this.rcvAI = rcvAI;
        this.slAi = slAi;
        this.slAi2 = slAi2;
        this.tvAi = tvAi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root, which bind requires,
        // while the parent, when given, still shapes the layout params. Attaching is then done by
        // addView, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_ai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAiBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.bgView;
            ConstraintLayout bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.ivRobot;
            ImageView ivRobot = ViewBindings.findChildViewById(rootView, id);
            if (ivRobot == null) {
                break missingId;
            }

            id = R.id.rcvAI;
            RecyclerView rcvAI = ViewBindings.findChildViewById(rootView, id);
            if (rcvAI == null) {
                break missingId;
            }

            // slAi and slAi2 are separate lookups, and each must resolve to a ShadowLayout. The
            // generic result of findChildViewById is assigned with an implicit cast, so a view of
            // another type fails with ClassCastException.
            id = R.id.slAi;
            ShadowLayout slAi = ViewBindings.findChildViewById(rootView, id);
            if (slAi == null) {
                break missingId;
            }

            id = R.id.slAi2;
            ShadowLayout slAi2 = ViewBindings.findChildViewById(rootView, id);
            if (slAi2 == null) {
                break missingId;
            }

            id = R.id.tvAi;
            AppCompatTextView tvAi = ViewBindings.findChildViewById(rootView, id);
            if (tvAi == null) {
                break missingId;
            }

            return new ItemSearchAiBinding((ConstraintLayout) rootView, bgView, ivRobot, rcvAI,
                    slAi, slAi2, tvAi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
