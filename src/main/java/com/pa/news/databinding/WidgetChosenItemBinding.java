/*
 * Binds the widget_chosen_item layout, a RelativeLayout root with an ImageView and a TextView, to
 * typed fields. inflate creates the view tree and passes its root to bind. bind finds both
 * children by id and returns a binding, or throws a NullPointerException naming the missing id.
 * The root is held both privately for getRoot and publicly as widgetChosenItemRoot.
 */
package com.pa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pa.news.R;

public final class WidgetChosenItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView widgetChosenItemCover;

    @NonNull
    public final RelativeLayout widgetChosenItemRoot;

    @NonNull
    public final TextView widgetChosenItemTitle;

    /**
     * Private; instances come only from bind after both children are found.
     */
    private WidgetChosenItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView widgetChosenItemCover,
            @NonNull RelativeLayout widgetChosenItemRoot,
            @NonNull TextView widgetChosenItemTitle) {
        this.rootView = rootView;
        this.widgetChosenItemCover = widgetChosenItemCover;
        this.widgetChosenItemRoot = widgetChosenItemRoot;
        this.widgetChosenItemTitle = widgetChosenItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetChosenItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetChosenItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the layout root is returned. A given parent only provides
        // layout params.
        View root = inflater.inflate(R.layout.widget_chosen_item, parent, false);
        // A true attachToParent needs a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetChosenItemBinding bind(@NonNull View rootView) {
        // A failed lookup leaves its id in `id` for the error message.
        int id;
        // The cover is checked before the title, so if both are missing, the message names
        // widget_chosen_item_cover.
        missingId: {
            id = R.id.widget_chosen_item_cover;
            ImageView widgetChosenItemCover = ViewBindings.findChildViewById(rootView, id);
            if (widgetChosenItemCover == null) {
                break missingId;
            }

            // Cast from the root instead of looked up, because the item root is the root view
            // itself. A non-RelativeLayout root throws ClassCastException here.
            RelativeLayout widgetChosenItemRoot = (RelativeLayout) rootView;

            id = R.id.widget_chosen_item_title;
            TextView widgetChosenItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (widgetChosenItemTitle == null) {
                break missingId;
            }

            return new WidgetChosenItemBinding((RelativeLayout) rootView, widgetChosenItemCover,
                    widgetChosenItemRoot, widgetChosenItemTitle);
        }
        // Gives the resource name of the id that failed, for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
