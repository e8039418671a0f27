/*
 * Wraps a one-item layout: a LinearLayoutCompat root containing a single text view, tvAiRecommend.
 * bind looks that view up below the root and either returns the holder or throws a
 * NullPointerException carrying the resource name of the missing id.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class ItemSearchAiRChild2Binding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvAiRecommend;

    private ItemSearchAiRChild2Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView tvAiRecommend) {
        this.rootView = rootView;
        this.tvAiRecommend = tvAiRecommend;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchAiRChild2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached and only then added, because inflating with attach set to
     * true would return the parent instead of this layout's root. A true flag with a null parent
     * fails at addView.
     */
    @NonNull
    public static ItemSearchAiRChild2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_ai_r_child2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAiRChild2Binding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.tvAiRecommend;
            // The search covers the root's descendants only, never the root itself.
            AppCompatTextView tvAiRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvAiRecommend == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
            return new ItemSearchAiRChild2Binding((LinearLayoutCompat) rootView, tvAiRecommend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
